package app.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** A large module card (the mine page's menu). */
val shapeModuleContainerLarge = RoundedCornerShape(10.dp)

/** The round plate behind a menu icon. */
val shapeNavIcon = RoundedCornerShape(50)
