/*
 * Compose UI for the feedback form, written against the raw composer. FeedbackView,
 * FeedbackImageSelector and FeedbackItemTitle each open a group with composer.q, fold their
 * parameters into a dirty bit mask, either skip through w() or emit content, and then give their
 * restart scope an object holding their arguments. FeedbackView resolves the FeedbackViewModel,
 * puts FeedbackTopBar and FeedbackContent into PageScaffold, and shows extra sheets and dialogs
 * according to flags in the view model. FeedbackImageSelector and FeedbackItemTitle draw the image
 * row and the field headings.
 */
package feedback

import app.ui.LocalImage
import app.ui.PageScaffold
import android.content.Context
import android.net.Uri
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.callbacks.ViewModelAction
import com.mgty.eqzd.R
import com.dravitro.bean.MyFeedbackTypeBean
import app.home.ContextAction
import app.compose.AppShapes
import app.compose.ComposeHelpers
import app.compose.ModifierExtensions
import activity.checkin.RestartBlock
import k6.BottomSheetDialog
import app.bet.RestartCallback
import app.ui.placeholder.LoadingDialog
import feedback2.FeedbackViewModel
import feedback2.ImageDialog
import feedback2.OrderListDialog
import unnamed.ComposeOutlines
import app.theme3.ThemeState
import java.io.File

/**
 * Screen entry point. The scaffold is emitted first, then the picker sheet, order list, feedback
 * type sheet and image viewer, each inside its own J and U(false) pair and shown only while its
 * view model flag holds, and last the loading dialog.
 */
fun FeedbackView(nav: androidx.navigation.NavHostController, viewModel: FeedbackViewModel, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer.q(130269856)
    // With changed = 0, nav adds 4 when composerImpl.l(nav) is true and 2 otherwise; after the
    // 0x10 added for the view model, 2 gives 0x12 = 18, which matches the skip test, while 4 gives
    // 0x14 and forces composition.
    val dirty = if ((changed and 6) == 0) (if (composerImpl.l(nav)) 4 else 2) or changed else changed
    val currentViewModel: FeedbackViewModel
    // skip recomposition when the arguments are unchanged
    if (((if ((changed and 0x30) == 0) dirty or 0x10 else dirty) and 0x13) == 18 && composerImpl.t()) {
        composerImpl.w()
        // The skip path still assigns currentViewModel, because the restart block registered at
        // the end needs it on every path.
        currentViewModel = viewModel
    } else {
        composerImpl.p0()
        // The passed view model is kept only when bit 1 of changed is set and b0() is false;
        // otherwise the parameter is ignored and the view model is taken from the owner.
        if ((changed and 1) != 0 && !composerImpl.b0()) {
            composerImpl.w()
            currentViewModel = viewModel
        } else {
            // default view model taken from the current ViewModelStoreOwner
            composerImpl.f(1729797275)
            val owner = w4.a_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // Owners with a default factory supply their own creation extras; all other owners get
            // CreationExtras.Empty.
            val extras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            val created = w4.b_2.b(FeedbackViewModel::class, owner, null, null, extras, composerImpl)
            composerImpl.U(false)
            currentViewModel = created as FeedbackViewModel
        }
        composerImpl.V()
        val context = composerImpl.K(AndroidCompositionLocals_androidKt.b_4) as Context
        composerImpl.J(-437434122)
        // The focus requester is created once, when the slot still holds the empty object; no key
        // is compared, so the same requester is kept across recompositions.
        var rememberedRequester = composerImpl.g()
        val empty = t0.k_2.a_2.a
        if (rememberedRequester === empty) {
            rememberedRequester = k1.a0_2()
            composerImpl.C(rememberedRequester)
        }
        val focusRequester = rememberedRequester as k1.a0_2
        composerImpl.U(false)
        val focusManager = composerImpl.K(f2.e2_2.g_4) as k1.k_2
        // The selected type and the keyboard flag are read anew on each composition and passed
        // into FeedbackContent as plain values.
        val typeBean: MyFeedbackTypeBean = currentViewModel.selectedType()
        val imeVisible = y.e2_2.a_2.c(composerImpl).c.d.value as Boolean
        PageScaffold.show(
            null, b1.b_2.c(1879927475, composerImpl, FeedbackTopBar(0, nav)), null, null, null, 0, null,
            b1.b_2.c(
                948038218, composerImpl,
                FeedbackContent(currentViewModel, focusManager, typeBean, context, nav, imeVisible, focusRequester),
            ),
            composerImpl, 12582960, 125,
        )
        composerImpl.J(-437254506)
        if (currentViewModel.pickerVisible.value) {
            PickerSheet.show(currentViewModel, composerImpl, 0)
        }
        composerImpl.U(false)
        composerImpl.J(-437252360)
        if (currentViewModel.showOrderList.value) {
            OrderListDialog.show(currentViewModel, composerImpl, 0)
        }
        composerImpl.U(false)
        composerImpl.J(-437249447)
        if (currentViewModel.showFeedbackType.value) {
            val sheetContent = b1.b_2.c(-787849038, composerImpl, FeedbackTypeSheetContent(currentViewModel))
            composerImpl.J(-437235845)
            // The dismiss callback is rebuilt when either the context or the view model differs,
            // because ContextAction holds both.
            val dismissChanged = composerImpl.l(context) or composerImpl.l(currentViewModel)
            var onDismiss = composerImpl.g()
            if (dismissChanged || onDismiss === empty) {
                onDismiss = ContextAction(context, 2, currentViewModel)
                composerImpl.C(onDismiss)
            }
            composerImpl.U(false)
            BottomSheetDialog.show(sheetContent, onDismiss as (Any?) -> Unit, false, composerImpl, 6, 4)
        }
        composerImpl.U(false)
        composerImpl.J(-437225384)
        // Any viewerIndex of 0 or more shows the viewer; -1 or lower keeps it hidden.
        if (currentViewModel.viewerIndex.value > -1) {
            ImageDialog.show(currentViewModel, composerImpl, 0)
        }
        composerImpl.U(false)
        // The loading dialog is not gated by an if: it is always composed and receives the current
        // isLoading value.
        LoadingDialog.show(currentViewModel.isLoading.value, null, composerImpl, 0)
    }
    val scope = composerImpl.W()
    if (scope != null) {
        // The restart block holds the resolved view model, not the parameter, so a restart does
        // not look up the owner again.
        scope.d = RestartBlock(changed, 3, nav, currentViewModel)
    }
}

/**
 * Draws one row: a 64f thumbnail for each image path in viewModel.images, each with a delete icon
 * in its corner, followed by an add button.
 */
fun FeedbackImageSelector(viewModel: FeedbackViewModel, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer.q(-1983727392)
    // With changed = 0, dirty is 4 when composerImpl.l(viewModel) is true, else 2; only 2, masked
    // with 3, equals 2 and allows the skip when t() is also true.
    if (((if ((changed and 6) == 0) (if (composerImpl.l(viewModel)) 4 else 2) or changed else changed) and 3) != 2 ||
        !composerImpl.t()
    ) {
        val modifierCompanion = f1.j_2.a_2.b
        val rowModifier = androidx.compose.foundation.layout.i.e(
            androidx.compose.foundation.layout.g_2.f(modifierCompanion, 15f), 1.0f,
        )
        val rowPolicy = y.r1_2.b(y.d_2.a, f1.b_2.a_2.j, composerImpl, 0)
        val rowKeyHash = composerImpl.P
        val rowLocals = composerImpl.Q()
        val rowMaterialized = f1.i.c(rowModifier, composerImpl)
        val rowFactory = e2.g_2.a_2.b_4
        composerImpl.s()
        // The row node is emitted by hand: the factory is passed to x() when composerImpl.O is
        // true, otherwise A() is called, and then the measure policy, locals and modifier are set
        // in that order.
        if (composerImpl.O) {
            composerImpl.x(rowFactory)
        } else {
            composerImpl.A()
        }
        t0.t3_2.a(e2.g_2.a_2.f, rowPolicy, composerImpl)
        t0.t3_2.a(e2.g_2.a_2.e_4, rowLocals, composerImpl)
        val rowKeySetter = e2.g_2.a_2.g
        // The key hash is written again when a node is being created or when the stored value
        // differs from composerImpl.P.
        if (composerImpl.O || composerImpl.g() != rowKeyHash) {
            ComposeOutlines.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, rowKeySetter)
        }
        t0.t3_2.a(e2.g_2.a_2.d_4, rowMaterialized, composerImpl)
        composerImpl.J(1892757494)
        val images = viewModel.images
        val empty = t0.k_2.a_2.a
        // Every thumbnail after the first gets 10f of leading space; with three images the offsets
        // are 0f, 10f and 10f.
        images.forEachIndexed { index, path ->
            val itemModifier = androidx.compose.foundation.layout.i.m(
                androidx.compose.foundation.layout.g_2.j(
                    modifierCompanion, if (index > 0) 10f else 0f, 0f, 0f, 0f, 14,
                ),
                64f,
            )
            val boxPolicy = y.h_2.e(f1.b_2.a_2.a, false)
            val boxKeyHash = composerImpl.P
            val boxLocals = composerImpl.Q()
            val boxMaterialized = f1.i.c(itemModifier, composerImpl)
            val boxFactory = e2.g_2.a_2.b_4
            composerImpl.s()
            if (composerImpl.O) {
                composerImpl.x(boxFactory)
            } else {
                composerImpl.A()
            }
            t0.t3_2.a(e2.g_2.a_2.f, boxPolicy, composerImpl)
            t0.t3_2.a(e2.g_2.a_2.e_4, boxLocals, composerImpl)
            val boxKeySetter = e2.g_2.a_2.g
            if (composerImpl.O || composerImpl.g() != boxKeyHash) {
                ComposeOutlines.updateKeyHash(boxKeyHash, composerImpl, boxKeyHash, boxKeySetter)
            }
            t0.t3_2.a(e2.g_2.a_2.d_4, boxMaterialized, composerImpl)
            val boxScope = androidx.compose.foundation.layout.d_2.a
            val imageModifier = c2.l0_2.d(androidx.compose.foundation.layout.i.c, AppShapes.imageCorner)
            composerImpl.J(-376917242)
            // Preview and delete handlers are keyed on the index as well, so after a deletion
            // shifts the list each remaining item gets a handler for its new position.
            val previewChanged = composerImpl.l(viewModel) or composerImpl.i(index)
            var onPreview = composerImpl.g()
            if (previewChanged || onPreview === empty) {
                onPreview = PreviewImageClick(viewModel, index)
                composerImpl.C(onPreview)
            }
            composerImpl.U(false)
            val clickableImage = ModifierExtensions.clickable(
                imageModifier, false, 0L, null, null, onPreview as () -> Unit, composerImpl, 127,
            )
            val request = z5.f_2.a_2(composerImpl.K(AndroidCompositionLocals_androidKt.b_4) as Context)
            // Each entry must be a String file path; any other element type makes this cast throw.
            request.c = Uri.fromFile(File(path as String))
            LocalImage.show(clickableImage, request.a(), 0L, c2.j_2.a_2.a, composerImpl, 3072, 4)
            // The delete icon is 20f in size, placed with alignment f1.b_2.a_2.c in the box, and
            // given 10f and -10f.
            val deleteModifier = androidx.compose.foundation.layout.f_2.b(
                androidx.compose.foundation.layout.i.m(boxScope.a(modifierCompanion, f1.b_2.a_2.c), 20f),
                10f, -10f,
            )
            composerImpl.J(-376900481)
            val deleteChanged = composerImpl.l(viewModel) or composerImpl.i(index)
            var onDelete = composerImpl.g()
            if (deleteChanged || onDelete === empty) {
                onDelete = DeleteImageClick(viewModel, index)
                composerImpl.C(onDelete)
            }
            composerImpl.U(false)
            val clickableDelete = ModifierExtensions.clickable(
                deleteModifier, false, 0L, null, null, onDelete as () -> Unit, composerImpl, 127,
            )
            t.s0_2.a(
                ComposeHelpers.imagePainter(R.mipmap.ic_delete, null, 0, composerImpl, 6, 30), null,
                clickableDelete, null, null, 0.0f, null, composerImpl, 48, 120,
            )
            // U(true) ends this item's box node before the next item starts.
            composerImpl.U(true)
        }
        composerImpl.U(false)
        composerImpl.J(1892795123)
        // the add button is shown while fewer than three images are selected
        if (images.size < 3) {
            // With no images the add button has no leading space, with one or two it gets 10f, and
            // at three it is not drawn.
            val addModifier = androidx.compose.foundation.layout.i.m(
                androidx.compose.foundation.layout.g_2.j(
                    modifierCompanion, if (images.isNotEmpty()) 10f else 0f, 0f, 0f, 0f, 14,
                ),
                64f,
            )
            composerImpl.J(1892802178)
            val addChanged = composerImpl.l(viewModel)
            var onAdd = composerImpl.g()
            if (addChanged || onAdd === empty) {
                onAdd = ViewModelAction(7, viewModel)
                composerImpl.C(onAdd)
            }
            composerImpl.U(false)
            val clickableAdd = ModifierExtensions.clickable(
                addModifier, false, 0L, null, null, onAdd as () -> Unit, composerImpl, 127,
            )
            t.s0_2.a(
                j2.b_2.a(R.mipmap.icon_opinion_add, composerImpl, 6), null, clickableAdd, null,
                c2.j_2.a_2.g, 0.0f, null, composerImpl, 24624, 104,
            )
        }
        composerImpl.U(false)
        // U(false) closes the add-button group and U(true) closes the row node opened at the top.
        composerImpl.U(true)
    } else {
        composerImpl.w()
    }
    val scope = composerImpl.W()
    if (scope != null) {
        // The restart callback keeps the same view model and changed bits for a later re-run.
        scope.d = RestartCallback(viewModel, changed, 1)
    }
}

/**
 * Draws a heading row: the title in titleColor at size 16, a star in requiredColor at size 18 when
 * required is true, and the hint in hintColor at size 14.
 */
fun FeedbackItemTitle(title: String, required: Boolean, hint: String, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer.q(1349033518)
    // Each parameter owns its bits: title 4 or 2, required 32 or 16, hint 256 or 128.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.I(title)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.d(required)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.I(hint)) 256 else 128)
    }
    // When every parameter gives its lower value, dirty is 2 or 16 or 128 = 146, so the whole row
    // may be skipped.
    if ((dirty and 0x93) == 146 && composerImpl.t()) {
        composerImpl.w()
    } else {
        val modifierCompanion = f1.j_2.a_2.b
        val rowModifier = androidx.compose.foundation.layout.g_2.j(
            androidx.compose.foundation.layout.i.g(modifierCompanion, 62f), 14f, 0f, 0f, 0f, 14,
        )
        val verticalAlignment = f1.b_2.a_2.k
        val rowPolicy = y.r1_2.b(y.d_2.a, verticalAlignment, composerImpl, 48)
        val rowKeyHash = composerImpl.P
        val rowLocals = composerImpl.Q()
        val rowMaterialized = f1.i.c(rowModifier, composerImpl)
        val rowFactory = e2.g_2.a_2.b_4
        composerImpl.s()
        if (composerImpl.O) {
            composerImpl.x(rowFactory)
        } else {
            composerImpl.A()
        }
        t0.t3_2.a(e2.g_2.a_2.f, rowPolicy, composerImpl)
        t0.t3_2.a(e2.g_2.a_2.e_4, rowLocals, composerImpl)
        val rowKeySetter = e2.g_2.a_2.g
        if (composerImpl.O || composerImpl.g() != rowKeyHash) {
            ComposeOutlines.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, rowKeySetter)
        }
        t0.t3_2.a(e2.g_2.a_2.d_4, rowMaterialized, composerImpl)
        // dirty and 0xe passes only the title's bits on to the text call.
        k0.h6_2.b(
            title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            n2.h0_2(
                ThemeState.primaryS().titleColor, androidx.compose.foundation.lazy.layout.r1_2.l(16),
                s2.c0_2.c, null, 0L, 0, 0L, null, 16777208,
            ),
            composerImpl, dirty and 0xe, 0, 65534,
        )
        composerImpl.J(84595500)
        // required fields get a star after the title
        if (required) {
            k0.h6_2.b(
                "*", androidx.compose.foundation.layout.f_2.c(modifierCompanion, 0f, 4f, 1), 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null,
                n2.h0_2(
                    ThemeState.primaryS().requiredColor, androidx.compose.foundation.lazy.layout.r1_2.l(18),
                    null, null, 0L, 0, 0L, null, 16777212,
                ),
                composerImpl, 54, 0, 65532,
            )
        }
        composerImpl.U(false)
        composerImpl.J(84602614)
        // An empty hint draws nothing; a hint "optional" is drawn as "（optional）" with full-width
        // parentheses.
        if (hint.isNotEmpty()) {
            k0.h6_2.b(
                "（$hint）", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                n2.h0_2(
                    ThemeState.primaryS().hintColor, androidx.compose.foundation.lazy.layout.r1_2.l(14),
                    null, null, 0L, 0, 0L, null, 16777212,
                ),
                composerImpl, 0, 0, 65534,
            )
        }
        composerImpl.U(false)
        composerImpl.U(true)
    }
    val scope = composerImpl.W()
    if (scope != null) {
        // The restart object stores all three arguments with the original changed bits.
        scope.d = FeedbackTitleRestart(changed, title, hint, required)
    }
}
