package com.dravitro.bean

/** A discount ad of the member's deposit page (advertising/getMyDiscountAd), by pay type. */
class MyDiscountAdBean {
    data class MybankActivityV2Bean(val id: Int = 0, val title: String = "", val imageUrl: String = "", val url: String = "")
}
