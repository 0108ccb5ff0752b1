package com.dravitro.bean

/** The notice (NoticeBean) under the names the announcement screen and AdvertisingApi use. */
typealias AnnounceBean = NoticeBean
typealias AdvertisingMessageBean = NoticeBean
