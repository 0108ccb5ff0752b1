/*
 * Keeps the click-order captcha's state in Compose snapshot state so the dialog recomposes on each
 * change. reshuffle clears taps and draws a background, three distinct question icons in order,
 * their random placement on three tiles, and new tile offsets. It runs at construction, on
 * refresh, on a wrong answer and in dismiss. The caller sets visible to show the dialog and
 * onResult to learn the outcome.
 */
package captcha

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import com.mgty.eqzd.R
import app.util2.ContextUtils

class CaptchaViewModel : ViewModel() {

    // 所有候选图标（供随机洗牌使用）
    val images: List<Int> = listOf(
        R.mipmap.img_01,
        R.mipmap.img_02,
        R.mipmap.img_03,
        R.mipmap.img_04,
        R.mipmap.img_05,
        R.mipmap.img_06,
        R.mipmap.img_07,
        R.mipmap.img_08,
        R.mipmap.img_09,
        R.mipmap.img_10,
        R.mipmap.img_11,
        R.mipmap.img_12,
        R.mipmap.img_13,
        R.mipmap.img_14,
        R.mipmap.img_15
    )

    // 点选区域的候选背景图
    val icons: List<Int> = listOf(
        R.mipmap.ic_detail_bk,
        R.mipmap.ic_detail_baseball,
        R.mipmap.ic_detail_football,
        R.mipmap.ic_detail_volleyball,
        R.mipmap.ic_detail_other
    )

    // 序号角标图(1/2/3)
    val hintIcons: List<Int> = listOf(
        R.mipmap.icon_1,
        R.mipmap.icon_2,
        R.mipmap.icon_3
    )

    // 背景图和需要依次点击的三个题目图标
    val headerIcon = mutableStateOf(R.mipmap.ic_detail_bk)
    /**
     * These starting values are replaced by the reshuffle in init before any screen reads them.
     */
    val targetIcon = mutableStateOf(R.mipmap.img_01)
    val secondIcon = mutableStateOf(R.mipmap.img_02)
    val thirdIcon = mutableStateOf(R.mipmap.img_03)

    // 三个可点击选项
    val option1 = mutableStateOf(R.mipmap.img_01)
    val option2 = mutableStateOf(R.mipmap.img_02)
    val option3 = mutableStateOf(R.mipmap.img_03)

    // 随机 offset
    val sizeOne = mutableStateOf(20.dp)
    val sizeTwo = mutableStateOf(28.dp)
    val sizeThree = mutableStateOf(90.dp)
    val sizeFour = mutableStateOf(115.dp)
    val sizeFive = mutableStateOf(150.dp)
    val sizeSix = mutableStateOf(12.dp)

    // 点击顺序，保存的是被点击图片的资源 id
    val selectionOrder = mutableStateListOf<Int>()

    val visible = mutableStateOf(false)

    var onResult: ((Boolean) -> Unit)? = null

    init {
        reshuffle()
    }

    fun targetIconId(): Int = targetIcon.value

    fun reshuffle() {
        selectionOrder.clear()
        // 1. 随机抽一张背景图
        headerIcon.value = icons.random()

        // 2. 随机生成第一个题目图标
        targetIcon.value = images.random()
        // 3. 从剩余图片里再随机两个作为其余题目图标
        secondIcon.value = images.filter { it != targetIconId() }.random()

        // Filtering out the earlier picks keeps the three ids distinct (15, then 14, then 13
        // candidates), and tile toggling and badge lookup by id rely on that.
        thirdIcon.value = images.filter {  it != targetIconId() && it != secondIcon.value  }.random()

        // 4. 三个选项随机摆放
        val selections = mutableListOf(targetIconId(), secondIcon.value, thirdIcon.value)
        // The options form a random permutation of the three ids: pick one of three and remove it,
        // pick one of the remaining two and remove it, and the last one left fills option3.
        option1.value = selections.random()
        selections.remove(option1.value)
        option2.value = selections.random()
        selections.remove(option2.value)
        option3.value = selections.last()

        // 5. 随机 offset
        sizeOne.value = ContextUtils.adjustOffset(50, 30).dp
        // Offsets pair up as (start, top) per tile, sizeOne/sizeTwo, sizeThree/sizeFour and
        // sizeFive/sizeSix, each taken in dp from ContextUtils.adjustOffset.
        sizeTwo.value = ContextUtils.adjustOffset(45, 30).dp
        sizeThree.value = ContextUtils.adjustOffset(90, 50).dp
        sizeFour.value = ContextUtils.adjustOffset(115, 30).dp
        sizeFive.value = ContextUtils.adjustOffset(150, 40).dp
        sizeSix.value = ContextUtils.adjustOffset(60, 50).dp
    }

    /**
     * It reshuffles before hiding, so the next time visible is set the dialog opens on a new
     * puzzle; it then reports false.
     */
    fun dismiss() {
        reshuffle()
        visible.value = false
        onResult?.invoke(false)
    }
}
