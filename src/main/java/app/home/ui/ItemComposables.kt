/*
 * Emits a blank Spacer 50dp high as a fixed vertical gap; it sets no width.
 */
package app.home.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 分模块实现首页内容
 */
object ItemComposables {

    @Composable
    operator
     fun invoke(){
        Spacer(
            modifier =  Modifier.height(50.dp),
        )
    }

}
