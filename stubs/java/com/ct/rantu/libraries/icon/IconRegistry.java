package com.ct.rantu.libraries.icon;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the icon library's registry: asks each registered provider for a raw id.
 */
public class IconRegistry {
    private static final List<IconProvider> providers = new CopyOnWriteArrayList<>();

    public static void register(IconProvider provider) {
        providers.add(provider);
    }

    public static BaseIcon getIcon(int resId) {
        for (IconProvider provider : providers) {
            BaseIcon icon = provider.getIcon(resId);
            if (icon != null) {
                return icon;
            }
        }
        return null;
    }
}
