/*
 * Runs one of seven actions picked by an integer code on a single target, behind Function0, with
 * the whole switch wrapped in a try block. Any Throwable from a branch is rethrown unchanged
 * through sneakyThrow, so checked exceptions raised while scanning classpath resources reach the
 * caller unwrapped. The largest branch turns a ClassLoaderFileSystem's class loader into a list of
 * roots, pairing each directory with the system file store and each jar with an opened zip
 * archive. The other branches set theme-dependent system bars, build an EffectBus, run an optional
 * callback, return a list size or clear an error message.
 */
package app.dispatch;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.p0_2;

import text.StringReplacer;
import text.StringUtils;

import app.view.SoftKeyboardController;
import app.view.SystemBarsController;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarFile;

import fs.FilePath;
import fs.FileStore;
import fs.ZipArchive;

import app.invite.InviteViewModel;

import kotlin.Pair;
import kotlin.Unit;

import collections.CollectionUtils;

import app.mvi.EffectBus;
import app.mvi.BaseViewModel;
import app.mvi.StoreHolder;

import app.theme3.ThemeState;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import app.zip.ClassLoaderFileSystem;
import app.zip.ZipFiles;

import app.message.SwitchLambda;

public final class SafeDispatcher implements Function0<Object> {
    public final int kind;
    public final Object target;

    public SafeDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    ((com.google.android.exoplayer2.i) this.target).a();
                    return Unit.INSTANCE;
                case 1:
                    // The EffectBus is built from p0_2.a applied to the view model reached through
                    // the holder's reducer.
                    return new EffectBus<>(p0_2.a((BaseViewModel) ((StoreHolder) this.target).reducer.viewModel));
                case 2:
                    Function0 function0 = (Function0) this.target;
                    // A null callback is skipped and Unit is still returned.
                    if (function0 != null) {
                        function0.invoke();
                    }
                    return Unit.INSTANCE;
                case 3:
                    Window window = ((Activity) this.target).getWindow();
                    final View decorView = ((Activity) this.target).getWindow().getDecorView();
                    final SoftKeyboardController keyboardController = new SoftKeyboardController(decorView);
                    // The SDK tiers match those in ClickDispatcher, but light bars are turned on
                    // only when the dark theme is off.
                    int sdkInt = Build.VERSION.SDK_INT;
                    (sdkInt >= 35 ? new SystemBarsController.Api35Impl(window, keyboardController)
                            : sdkInt >= 30 ? new SystemBarsController.Api30Impl(window, keyboardController)
                            : sdkInt >= 26 ? new SystemBarsController.Api26Impl(window, keyboardController)
                            : new SystemBarsController.LegacyImpl(window, keyboardController)).setLightBars(!ThemeState.getDarkTheme());
                    return Unit.INSTANCE;
                case 4:
                    // Classpath roots: plain directories plus the jars that hold a manifest
                    ClassLoaderFileSystem fileSystem = (ClassLoaderFileSystem) this.target;
                    ClassLoader classLoader = fileSystem.classLoader;
                    FileStore systemFileSystem = fileSystem.systemFileSystem;
                    // Resources for the empty name yield the loader's roots; only "file" URLs are
                    // kept, each as a FilePath paired with the system file store.
                    Enumeration<URL> resources = classLoader.getResources("");
                    ArrayList arrayList = new ArrayList<>();
                    for (URL url : Collections.list(resources)) {
                        Pair pair;
                        // Non-file roots become null and are left out of the list below.
                        if (!Intrinsics.areEqual(url.getProtocol(), "file")) {
                            pair = null;
                        } else {
                            URI uri = url.toURI();
                            pair = new Pair<>(systemFileSystem, FilePath.Factory.fromFile(new File(uri)));
                        }
                        if (pair != null) {
                            arrayList.add(pair);
                        }
                    }
                    // Each manifest URL stands for one jar root. Entries without the "jar:file:"
                    // prefix or without a '!' become null and are skipped.
                    Enumeration<URL> resources2 = classLoader.getResources(JarFile.MANIFEST_NAME);
                    ArrayList arrayList2 = new ArrayList<>();
                    for (URL url2 : Collections.list(resources2)) {
                        String url3 = url2.toString();
                        Pair pair2;
                        int separatorIndex;
                        if (StringReplacer.startsWith(url3, "jar:file:", false) && (separatorIndex = StringUtils.indexOfString(url3, "!", 0, 6)) != -1) {
                            // For "jar:file:/x/a.jar!/META-INF/MANIFEST.MF", cutting from 4 up to
                            // the '!' gives "file:/x/a.jar", which is then opened as a zip
                            // archive.
                            String substring = url3.substring(4, separatorIndex);
                            URI create = URI.create(substring);
                            ZipArchive zipArchive = ZipFiles.openZip(FilePath.Factory.fromFile(new File(create)), systemFileSystem, new SwitchLambda(3));
                            pair2 = new Pair<>(zipArchive, ClassLoaderFileSystem.ROOT);
                        } else {
                            pair2 = null;
                        }
                        if (pair2 != null) {
                            arrayList2.add(pair2);
                        }
                    }
                    // Directory roots come first in the result, followed by jar roots.
                    return CollectionUtils.plus(arrayList, arrayList2);
                case 5:
                    // Returns the list size as a boxed Integer.
                    return ((List) this.target).size();
                default:
                    ((InviteViewModel) this.target).taskErrorMsg.setValue(null);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only lets the catch block end without a return
            // value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from resource scanning without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original Throwable is thrown as it is.
        throw (T) thrown;
    }
}
