package uts.sdk.modules.wuwxStepCounter

import io.dcloud.uts.Date
import io.dcloud.uts.UTSObject

/**
 * QueryStepCountStartingOptions 类型
 * 查询启动所需的时间段查询步数的 option
 */
open class QueryStepCountStartingOptions (
  /**
   * 查询起始时间
   */
  open var start: Date? = null,
  /**
   * 查询结束时间
   */
  open var end: Date? = null,
  /**
   * 设备明确启动后，返回所需的目（单）步数
   */
  open var handler: (count: Int, error: Any) -> Unit
) : UTSObject()
