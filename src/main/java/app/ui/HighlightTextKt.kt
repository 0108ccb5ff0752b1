/*
 * Builds an annotated string that styles the first occurrence of subContent with subStyle and the
 * rest of str with haindStyle. It shows the result as a single Text whose tap calls the optional
 * click callback. Only the first match is styled, so later repeats keep haindStyle.
 */
package app.ui

import app.compose.click
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit

/**
 * 高亮显示 str 中首次出现的 subContent，其余部分使用 haindStyle。
 */
@Composable
fun HighlightText(
    modifier: Modifier = Modifier,
    str: String,
    haindStyle: SpanStyle,
    subContent: String,
    subStyle: SpanStyle,
    lineHeight: TextUnit = TextUnit.Unspecified,
    click: (() -> Unit)? = null,
) {

    // An empty str renders nothing at all, not even an empty Text.
    if (str.isEmpty()) return

    val builder = if (str.isEmpty()) {
        AnnotatedString("")
    } else {
        buildAnnotatedString {
            // 搜索字符串的位置索引
            val startIndex = str.indexOf(subContent)
            // An empty subContent is found at 0, so the start branch runs and the whole of str
            // gets haindStyle. When str equals subContent the same branch runs with an empty tail.
            if (startIndex == -1) {
                // 未找到搜索字符串
                withStyle(style = haindStyle) {
                    append(str)
                }
            } else {
                // 找到搜索字符串
                if (startIndex == 0) {
                    // 搜索字符串在文本开头
                    withStyle(style = subStyle) {
                        append(subContent)
                    }
                    withStyle(style = haindStyle) {
                        append(str.substring(subContent.length, str.length))
                    }
                } else if (startIndex == str.length - subContent.length) {
                    // 搜索字符串在文本结尾
                    withStyle(style = haindStyle) {
                        // This branch is reached only when the first match ends exactly at the end
                        // of str. For example, "abcd" with "cd" gives "ab" followed by "cd".
                        append(str.substring(0, str.length - subContent.length))
                    }
                    withStyle(style = subStyle) {
                        append(subContent)
                    }
                } else {
                    // 搜索字符串在文本中间
                    withStyle(style = haindStyle) {
                        // For "abcde" with "cd", startIndex 2 splits the text into "ab", "cd" and
                        // "e".
                        append(str.substring(0, startIndex))
                    }
                    withStyle(style = subStyle) {
                        append(
                            str.substring(
                                startIndex,
                                startIndex + subContent.length
                            )
                        )
                    }
                    withStyle(style = haindStyle) {
                        append(
                            str.substring(
                                startIndex + subContent.length,
                                str.length
                            )
                        )
                    }
                }
            }
        }
    }

    Text(
        text = builder,
        modifier = modifier.click {
            // When click is null the tap does nothing, but the click modifier is still attached.
            click?.invoke()
        },
        lineHeight = lineHeight
    )
}
