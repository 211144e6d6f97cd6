// Stand-in for a shrunk library internal: Material's ThemeEnforcement styleable. Index 0 is
// android:textAppearance, 1 enforceMaterialTheme and 2 enforceTextAppearance.
package e6;

public final class StyleableAttrs {
   public static final int[] THEME_ENFORCEMENT = com.google.android.material.R.styleable.ThemeEnforcement;
}
