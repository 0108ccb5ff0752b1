/*
 * Builds the date choices for a sport main type and shows them in a horizontal scrolling bar.
 * buildDateTypes makes a list of GameDateTypeBean entries. Each entry pairs a full date string
 * with a month-day label, both computed in the sport time zone. The bar takes such a list, the
 * selected entry and a change callback, and passes all three to GameDateItemContent for its items.
 */
@file:JvmName("DateFilterKt")

package app.sport.gamelist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sport.fetch.DateUtils
import com.dravitro.bean.GameDateTypeBean
import com.dravitro.business.sport.bean.SportMainType
import java.util.Calendar

/** One LazyRow item per date, 20dp apart. */
@Composable
fun DateFilterBar(
    modifier: Modifier = Modifier.fillMaxWidth().padding(start = 9.dp, top = 6.dp, bottom = 4.dp),
    list: List<GameDateTypeBean>, current:
    GameDateTypeBean, change: (current: GameDateTypeBean) -> Unit
) {
    LazyRow(modifier,
        horizontalArrangement = Arrangement.spacedBy(20.dp)) {
        // The item count is exactly list.size, so an empty list draws an empty row with no items.
        items(list.size, itemContent = GameDateItemContent(list, change, current))
    }
}

fun SportMainType.buildDateTypes(): List<GameDateTypeBean> {
    // Early lists 30 future days starting tomorrow. For example, i = 0 gives today + 1 and i = 29
    // gives today + 30, so today itself is never included.
    if (this == SportMainType.Early) {
        return mutableListOf<GameDateTypeBean>().also {
            for (i in 0 until 30) {
                val day = Calendar.getInstance(DateUtils.getSportZone())
                day.add(Calendar.DAY_OF_YEAR, i + 1)
                val dayStr = DateUtils.formatDate(day)
                val dayStr2 = Calendar.getInstance(DateUtils.getSportZone()).also {
                    it.add(Calendar.DAY_OF_YEAR, i + 1)
                }.let {
                    DateUtils.formatMonthDay(it)
                }
                it.add(GameDateTypeBean(dayStr, dayStr2))
            }
        }
    } else if (this == SportMainType.Collusion) {
        // Collusion starts with today under the fixed label 今日, then adds 31 days from tomorrow,
        // giving 32 entries in all.
        return mutableListOf<GameDateTypeBean>().also {
            val day = Calendar.getInstance(DateUtils.getSportZone())
            day.add(Calendar.DAY_OF_YEAR, 0)
            val dayStr = DateUtils.formatDate(day)
            it.add(GameDateTypeBean(dayStr, "今日"))
            // 添加接下来的一个月日期
            for (i in 0 until 31) { // 从1开始，不包含今天
                val day = Calendar.getInstance(DateUtils.getSportZone())
                day.add(Calendar.DAY_OF_YEAR, i + 1)
                val dayStr = DateUtils.formatDate(day)
                val dayStr2 = Calendar.getInstance(DateUtils.getSportZone()).also {
                    it.add(Calendar.DAY_OF_YEAR, i + 1)
                }.let {
                    DateUtils.formatMonthDay(it)
                }
                it.add(GameDateTypeBean(dayStr, dayStr2))
            }
        }
    } else {
        // Every other main type has no date filter and gets an empty list.
        return emptyList<GameDateTypeBean>()
    }
}

/** The dates a main type filters by (see SportMainType.buildDateTypes). */
@JvmName("dateTypesOf")
fun buildDateTypes(type: SportMainType) = type.buildDateTypes()

/**
 * Gives the same result as buildDateTypes(type). The calendar is read again on each call, so the
 * dates follow the current day in the sport zone.
 */
fun dateTypesFor(type: SportMainType) = type.buildDateTypes()
