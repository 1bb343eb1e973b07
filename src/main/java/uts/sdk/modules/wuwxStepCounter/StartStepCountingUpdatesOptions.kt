package uts.sdk.modules.wuwxStepCounter

import io.dcloud.uts.Date
import io.dcloud.uts.UTSObject

/**
 * StartStepCountingUpdatesOptions 类型
 */
open class StartStepCountingUpdatesOptions (
  /**
   * 步数变化的期望间隔
   */
  open var stepCounts: Int? = null,
  /**
   * 返回步数变化的时间段
   */
  open var handler: (count: Float, accelerationDate: Date, error: Any) -> Unit
) : UTSObject()
