/*
 * Checks each LayoutCompat helper against what the resulting Android object reports, under
 * Robolectric with native graphics so text is really measured. Builder tests share one
 * 48-character string and a fresh TextPaint through builder(). Structure tests read a ViewNode
 * back as a six-number string through dimens().
 */
package ui.compat;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.contentcapture.ViewNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LayoutCompatTest {

    private static final String TEXT = "one two three four five six seven eight nine ten";

    @Test
    public void obtainBuilderLaysOutTextUpToEnd() {
        // End 7 covers "one two", which fits on one line at width 1000. That line ending at 7
        // shows the builder stops at the given end rather than at the string's length.
        StaticLayout layout = builder(7, 1000).build();
        assertEquals(7, layout.getLineEnd(layout.getLineCount() - 1));
        assertEquals(1000, layout.getWidth());
    }

    @Test
    public void builderMaxLinesCapsLines() {
        // At width 40 the full text wraps well past two lines, so a count of exactly 2 shows the
        // cap took effect.
        StaticLayout.Builder builder = builder(TEXT.length(), 40);
        builder.setEllipsize(TextUtils.TruncateAt.END);
        LayoutCompat.setBuilderMaxLines(builder, 2);
        assertEquals(2, builder.build().getLineCount());
    }

    @Test
    public void builderTextDirectionSetsParagraphDirection() {
        StaticLayout.Builder builder = builder(TEXT.length(), 1000);
        LayoutCompat.setBuilderTextDirection(builder, TextDirectionHeuristics.RTL);
        // The RTL heuristic always resolves to right-to-left, so even this Latin text gets an RTL
        // paragraph.
        assertEquals(Layout.DIR_RIGHT_TO_LEFT, builder.build().getParagraphDirection(0));
    }

    @Test
    public void drawableReportsLayoutDirection() {
        ColorDrawable drawable = new ColorDrawable();
        LayoutCompat.setDrawableLayoutDirection(drawable, View.LAYOUT_DIRECTION_RTL);
        assertEquals(View.LAYOUT_DIRECTION_RTL, drawable.getLayoutDirection());
    }

    @Test
    public void structureDimensResetScroll() {
        ViewNode.ViewStructureImpl structure = new ViewNode.ViewStructureImpl(new View(RuntimeEnvironment.getApplication()));
        // A non-zero scroll of 5,6 is set first so the next check shows setStructureDimens
        // replaces it with 0,0 rather than keeping it.
        structure.setDimens(9, 9, 5, 6, 9, 9);
        LayoutCompat.setStructureDimens(structure, 1, 2, 30, 40);
        assertEquals("1 2 0 0 30 40", dimens(structure.getNode()));
        LayoutCompat.setDefaultDimens(structure);
        // The defaults are expected to be the origin, no scroll and a 1x1 size.
        assertEquals("0 0 0 0 1 1", dimens(structure.getNode()));
    }

    private static StaticLayout.Builder builder(int end, int width) {
        return LayoutCompat.obtainBuilder(TEXT, end, new TextPaint(), width);
    }

    // left, top, scrollX, scrollY, width, height
    private static String dimens(ViewNode n) {
        return n.getLeft() + " " + n.getTop() + " " + n.getScrollX() + " " + n.getScrollY()
                + " " + n.getWidth() + " " + n.getHeight();
    }
}
