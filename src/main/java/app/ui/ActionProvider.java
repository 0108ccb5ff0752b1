/*
 * Uses the same kind-plus-target dispatch as the other handlers: invoke() casts the target per
 * kind and either mutates it and returns Unit or builds and returns a value. Kind 4 returns one
 * store instance per directory key. That instance is created on first use and shared through a
 * static map with every later call.
 */
package app.ui;

import android.content.Context;

import app.betting.BettingViewModel;
import com.dravitro.bean.HomeVenueStruct;
import app.compose.content.PersonalInfoVm;
import app.prefs.SettingsStore;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public final class ActionProvider implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final Object target;

   public ActionProvider(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(bk.t_2.r((String)this.target, "TY", false), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
      case 1: {
         HomeVenueStruct venue = (HomeVenueStruct)this.target;
         Boolean expanded = (Boolean)venue.isExpand.getValue();
         // Flips isExpand in place, so each call alternates between expanded and collapsed.
         venue.isExpand.setValue(Boolean.valueOf(expanded ^ true));
         return kotlin.Unit.INSTANCE;
      }
      case 2: {
         u5.c_2.a_2 builder = new u5.c_2.a_2();
         builder.b(0.25, (Context)this.target);
         return builder.a();
      }
      case 3:
         ((BettingViewModel)this.target).toggleCombined();
         return kotlin.Unit.INSTANCE;
      case 4: {
         SettingsStore store = (SettingsStore)this.target;
         Object registry = ef.n_2.a_2.d;
         Context context = store.context;
         if(context == null) {
            // Throws if the store's context was never set, before any directory is read.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
         }

         File filesDir = context.getFilesDir();
         String absolutePath;
         if(filesDir == null || (absolutePath = filesDir.getAbsolutePath()) == null) {
            // Without a files directory the path falls back to the bare "/fastkv".
            absolutePath = "";
         }

         String dir = absolutePath.concat("/fastkv");
         ef.n_2.a_2 builder = new ef.n_2.a_2(dir);
         builder.c = store.getTypeAdapters();
         // The cache key joins builder.a and builder.b, so a cached store is reused even when this
         // call brings different type adapters.
         String key = builder.a + builder.b;
         ConcurrentHashMap instances = ef.n_2.a_2.d;
         // Double-checked lookup of the cached store for this path and name.
         ef.n_2 store2 = (ef.n_2)instances.get(key);
         if(store2 == null) {
            synchronized(ef.n_2.a_2.class) {
               store2 = (ef.n_2)instances.get(key);
               if(store2 == null) {
                  store2 = new ef.n_2(builder.a, builder.b, builder.c);
                  instances.put(key, store2);
               }
            }
         }

         return store2;
      }
      case 5:
         ((androidx.compose.runtime.MutableState)this.target).setValue(Boolean.FALSE);
         return kotlin.Unit.INSTANCE;
      case 6:
         return b3.l_2.y((Object[])this.target);
      // Any kind other than 0 to 6 lands here.
      default:
         ((PersonalInfoVm)this.target).mobileBound.setValue(Boolean.FALSE);
         return kotlin.Unit.INSTANCE;
      }
   }
}
