/*
 * Holds one shared ModuleNotifier built from the number 2 and a name.
 */
package descriptors.resolve

import e8.ModuleNotifier

public object ModuleNotifiers {
    public val invalidModuleNotifier: ModuleNotifier =
        ModuleNotifier(2, "InvalidModuleNotifier")
}
