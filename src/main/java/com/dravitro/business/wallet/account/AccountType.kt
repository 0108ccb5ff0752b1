package com.dravitro.business.wallet.account

import android.os.Parcel
import android.os.Parcelable
import com.base.utils.IEnumValue
import com.mgty.eqzd.R

/**
 * The kinds of withdrawal account: their code (as the withdrawal methods give it), the path of
 * their list/add/delete calls (`/fd/api/v1/<path>/...`), their name, icon and how many a member
 * may hold.
 */
enum class AccountType(
    val code: Int,
    val path: String,
    val displayName: String,
    val icon: Int,
    val maxCount: Int,
) : IEnumValue, Parcelable {
    LOCAL(1, "bankCard", "银行卡", R.mipmap.img_bankcard_account_bg, 5),
    ALIPAY(2, "alipay", "支付宝", R.mipmap.img_example_alipay_qr, 5),
    VIRTUAL(3, "vCurrency", "虚拟币", R.mipmap.img_virtual_account_bg, 5),
    HUIWANG(4, "huiwang", "汇旺", R.mipmap.icon_center_wallet, 5);

    override fun getValue(): Int = code

    /** The type's name as the account pages title it. */
    val title: String get() = displayName
    val label: String get() = displayName
    val iconRes: Int get() = icon
    val limit: Int get() = maxCount
    val id: Int get() = code

    /** Built-in types have their own calls; other types need their path configured. */
    fun isConfigured(): Boolean = path.isNotEmpty()

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AccountType> {
            override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)
            override fun newArray(size: Int): Array<AccountType?> = arrayOfNulls(size)
        }
    }
}
