/*
 * Renders one ball-type chip, shown as selected when it equals the view model's selected ball
 * type.
 */
package app.sport.gamelist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dravitro.business.sport.api.cr.BallType
import app.home2.SportHomeVm

@Composable
internal fun BallTypeItemContent(ballType: BallType, sportHomeVm: SportHomeVm) {
    val isSelected = sportHomeVm.selectedBallType == ballType
    // Keyed on view model and ball type, so recomposition reuses the same click action until
    // either changes.
    val onClick = remember(sportHomeVm, ballType) { BallTypeSelectAction(sportHomeVm, ballType) }
    BallTypeChip(isSelected, ballType, onClick)
}
