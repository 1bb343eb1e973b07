package uts.sdk.modules.wuwxStepCounter

import io.dcloud.uts.Date
import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

/**
 * QueryStepCountStartingOptions 类型
 */
open class QueryStepCountStartingOptionsJSONObject (
) : UTSJSONObject(){
  /**
   * 查询起始时间
   */
  open var start: Date? = null
  /**
   * 查询结束时间
   */
  open var end: Date? = null
  /**
   * 返回所需的步数
   */
  open lateinit var handler: UTSCallback
}
