package app.lock

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.theme3.ThemeState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.math.hypot
import kotlin.math.min

/** One dot of the pad: its number (1 to rows * columns, row by row), centre (packed x/y) and radius in pixels. */
class DotInfo(@JvmField val dotId: Int, @JvmField val center: Long, @JvmField val radius: Float) {
    /** Part of the pattern being drawn. */
    @JvmField
    var connected = false
}

/**
 * The gesture pad and the small pattern preview. The drawing and the touch handling are the
 * lambdas of this package (SelectionCanvasDrawer, SelectionLineDrawer, PointerSelectionHandler,
 * ClearSelectionAction); this object lays the grid out and gives them the DrawScope calls.
 */
object GestureLockView {
    /** How long a wrong pattern stays red before the pad clears. */
    const val ERROR_MILLIS = 800L

    @JvmStatic
    fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun x(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    @JvmStatic
    fun y(packed: Long): Float = Float.fromBits(packed.toInt())

    @JvmStatic
    fun width(scope: DrawScope): Float = scope.size.width

    @JvmStatic
    fun height(scope: DrawScope): Float = scope.size.height

    /** [color] with [alpha] (colours are passed as their raw value). */
    @JvmStatic
    fun alpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** A filled dot, or a ring when [strokeWidth] is above 0. */
    @JvmStatic
    fun drawDot(scope: DrawScope, color: Long, radius: Float, center: Long, strokeWidth: Float) {
        val style = if (strokeWidth > 0f) Stroke(strokeWidth) else androidx.compose.ui.graphics.drawscope.Fill
        scope.drawCircle(Color(color.toULong()), radius, Offset(x(center), y(center)), style = style)
    }

    @JvmStatic
    fun drawSegment(scope: DrawScope, color: Long, start: Long, end: Long, width: Float) {
        scope.drawLine(Color(color.toULong()), Offset(x(start), y(start)), Offset(x(end), y(end)), width)
    }

    /**
     * The dots of a [rows] x [columns] grid centred in width x height; [spacing] is the share of a
     * cell left around its dot.
     */
    @JvmStatic
    fun buildDotGrid(width: Float, height: Float, spacing: Float, rows: Int, columns: Int): ArrayList<DotInfo> {
        val cell = min(width / columns, height / rows)
        val left = (width - cell * columns) / 2
        val top = (height - cell * rows) / 2
        val radius = cell / 2 * (1 - spacing)
        val dots = ArrayList<DotInfo>(rows * columns)
        for (row in 0 until rows) {
            for (column in 0 until columns) {
                val center = pack(left + cell * (column + 0.5f), top + cell * (row + 0.5f))
                dots.add(DotInfo(row * columns + column + 1, center, radius))
            }
        }
        return dots
    }

    /** The dot under (x, y) that is not yet in the pattern; it joins the pattern. */
    @JvmStatic
    fun findHitDot(dots: List<DotInfo>, x: Float, y: Float): DotInfo? {
        val dot = dots.firstOrNull { !it.connected && hypot(x - x(it.center), y - y(it.center)) <= it.radius } ?: return null
        dot.connected = true
        return dot
    }

    /** The dots a stored pattern ("1-5-9") names, in its order; they are marked as connected. */
    @JvmStatic
    fun parsePassword(text: String, dots: List<DotInfo>): List<DotInfo> =
        text.split("-").mapNotNull { id -> dots.firstOrNull { it.dotId.toString() == id } }.onEach { it.connected = true }

    /** Clears a wrong pattern after it has shown red for [ERROR_MILLIS]; started by the touch handler. */
    class GestureLockResetJob(private val onDone: () -> Unit, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        (CoroutineScope, Continuation<Unit>?) -> Any? {
        override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>?): Any? {
            scope.launch {
                delay(ERROR_MILLIS)
                onDone()
            }
            return Unit
        }
    }

    /** The pad: the member draws by touching the dots; [onComplete] judges the pattern (false shows it red). */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    @JvmStatic
    @JvmName("GestureLock")
    fun GestureLock(
        modifier: Modifier = Modifier,
        columns: Int,
        rows: Int,
        enabled: Boolean,
        spacing: Float,
        selectedColor: Color,
        unselectedColor: Color,
        activeColor: Color,
        inactiveColor: Color,
        endColor: Color,
        onComplete: (String, Int) -> Boolean,
    ) {
        val dots = remember { ArrayList<DotInfo>() }
        val connections = remember { ArrayList<DotInfo>() }
        val gridKey = remember { mutableStateOf("") }
        val showError = remember { mutableStateOf(false) }
        val selectedCount = remember { mutableStateOf(0) }
        val pointerOffset: MutableState<Long> = remember { mutableStateOf(0L) }
        val isComplete = remember { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        val clear = ClearSelectionAction(connections, dots, isComplete, selectedCount)
        val onSelectionComplete: () -> Unit = {
            showError.value = false
            clear.invoke()
        }
        val strokeWidth = with(LocalDensity.current) { 1.dp.toPx() }
        val lineWidth = with(LocalDensity.current) { 3.dp.toPx() }
        Canvas(
            modifier.onSizeChanged { size ->
                // The grid is laid out with the pad, so touches find their dots before the first draw.
                val width = size.width.toFloat()
                val height = size.height.toFloat()
                val key = "$rows-$columns-$spacing-$width-$height"
                if (gridKey.value != key || dots.isEmpty()) {
                    gridKey.value = key
                    dots.clear()
                    dots.addAll(buildDotGrid(width, height, spacing, rows, columns))
                }
            }.pointerInteropFilter(
                onTouchEvent = PointerSelectionHandler(
                    enabled, dots, onComplete, connections, scope, onSelectionComplete,
                    showError, selectedCount, pointerOffset
                ) as (android.view.MotionEvent) -> Boolean
            ),
            onDraw = SelectionCanvasDrawer(
                rows, columns, spacing, dots, selectedColor.value.toLong(), unselectedColor.value.toLong(), strokeWidth,
                activeColor.value.toLong(), inactiveColor.value.toLong(), connections, endColor.value.toLong(), lineWidth,
                gridKey, showError, selectedCount, pointerOffset
            ) as DrawScope.() -> Unit
        )
    }

    /** A small fixed picture of [text] ("1-5-9"), its lines in [selectedColor] when [enabled]. */
    @Composable
    @JvmStatic
    @JvmName("GesturePattern")
    fun GesturePattern(
        modifier: Modifier,
        columns: Int,
        rows: Int,
        selectedColor: Color,
        unselectedColor: Color,
        activeColor: Color,
        enabled: Boolean,
        spacing: Float,
        text: String,
    ) {
        // A new pattern gets a new (empty) list, which makes the drawer parse it again.
        val dots = remember(text) { ArrayList<DotInfo>() }
        val cachedKey = remember(text) { mutableStateOf("") }
        val cached = remember(text) { mutableStateOf<List<DotInfo>>(emptyList()) }
        Canvas(
            modifier,
            onDraw = SelectionLineDrawer(
                rows, columns, spacing, dots, text, enabled, selectedColor.value.toLong(),
                unselectedColor.value.toLong(), activeColor.value.toLong(), cachedKey, cached
            ) as DrawScope.() -> Unit
        )
    }
}

/** The 3 x 3 pad of the unlock and setting screens; [onPatternComplete] gets the pattern ("1-5-9") and its dot count. */
@Composable
fun GestureLockPad(
    modifier: Modifier = Modifier,
    showPattern: Boolean = true,
    onPatternComplete: (String, Int) -> Unit,
) {
    val colors = ThemeState.colorScheme
    GestureLockView.GestureLock(
        modifier = modifier,
        columns = 3,
        rows = 3,
        enabled = true,
        spacing = 0.5f,
        selectedColor = colors.surface.copy(alpha = 0.2f),
        unselectedColor = colors.outline,
        activeColor = colors.errorText,
        inactiveColor = if (showPattern) colors.accent else colors.outline,
        endColor = if (showPattern) colors.accent else Color.Transparent,
        onComplete = { pattern, count ->
            onPatternComplete(pattern, count)
            count >= LockSettingsViewModel.MIN_POINTS
        },
    )
}

/** The small picture of the pattern drawn so far, red when [isError]. */
@Composable
fun GesturePatternPreview(modifier: Modifier, isError: Boolean, pattern: String) {
    val colors = ThemeState.colorScheme
    GestureLockView.GesturePattern(
        modifier = modifier,
        columns = 3,
        rows = 3,
        selectedColor = colors.errorText,
        unselectedColor = colors.accent,
        activeColor = colors.outline,
        enabled = isError,
        spacing = 0.4f,
        text = pattern,
    )
}
