package com.dravitro.bean

/** The notice (NoticeBean) under the name the announcement screen uses. */
typealias AnnounceBean = NoticeBean
