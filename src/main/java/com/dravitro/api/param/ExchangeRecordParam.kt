package com.dravitro.api.param

/** A page of the exchange record between two dates. */
data class ExchangeRecordParam(val startTime: String, val pageNum: Int, val endTime: String, val pageSize: Int)
