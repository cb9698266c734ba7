package ui.compat;

import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.view.ViewStructure;

/**
 * Holds only static helpers; being abstract keeps it from being instantiated.
 */
public abstract class LayoutCompat {

    /**
     * Gets a StaticLayout builder for the text from index 0 up to the given end index.
     *
     * @param text the text to render
     * @param end the end index of the text range
     * @param paint the paint to use as a default for styling
     * @param width the wrap width for the text
     * @return the builder.
     */
    public static StaticLayout.Builder obtainBuilder(CharSequence text, int end, TextPaint paint, int width) {
        // The laid-out range always starts at 0 and ends before end, so passing text.length()
        // covers all of it, e.g. 5 for "hello".
        return StaticLayout.Builder.obtain(text, 0, end, paint, width);
    }

    /**
     * Sets the layout direction.
     *
     * @param drawable The drawable.
     * @param layoutDirection The resolved layout direction for the drawable.
     */
    public static void setDrawableLayoutDirection(Drawable drawable, int layoutDirection) {
        drawable.setLayoutDirection(layoutDirection);
    }

    /**
     * Set maximum line of StaticLayout builder.
     *
     * @param builder The builder instance used to create StaticLayout.
     * @param maxLines The maximum number of lines.
     */
    public static void setBuilderMaxLines(StaticLayout.Builder builder, int maxLines) {
        builder.setMaxLines(maxLines);
    }

    /**
     * Set text directional heuristic of StaticLayout builder.
     *
     * @param builder The builder instance used to create StaticLayout.
     * @param textDir text directional heuristic.
     */
    public static void setBuilderTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic textDir) {
        builder.setTextDirection(textDir);
    }

    /**
     * Sets zero position and scroll with a size of 1x1.
     *
     * @param structure The structure object.
     */
    public static void setDefaultDimens(ViewStructure structure) {
        // Uses 1x1 rather than 0x0 so the structure still reports a non-empty area at the origin.
        setStructureDimens(structure, 0, 0, 1, 1);
    }

    /**
     * Sets the dimensions of the structure, with zero scroll.
     *
     * @param structure The structure object.
     * @param left The left dimension.
     * @param top The top dimension.
     * @param width The width dimension.
     * @param height The height dimension.
     */
    public static void setStructureDimens(ViewStructure structure, int left, int top, int width, int height) {
        // The third and fourth arguments are scrollX and scrollY; both are fixed at 0, so callers
        // cannot set scroll here.
        structure.setDimens(left, top, 0, 0, width, height);
    }
}
