/*
 * JSON-side start options whose handler is a JS callback, which startStepCountingUpdatesByJs
 * converts.
 */
package uts.sdk.modules.wuwxStepCounter

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

/**
 * StartStepCountingUpdatesOptions 类型
 */
open class StartStepCountingUpdatesOptionsJSONObject (
) : UTSJSONObject(){
  open var stepCounts: Int? = null
  /**
   * 返回步数变化的时间段
   */
  open lateinit var handler: UTSCallback
}
