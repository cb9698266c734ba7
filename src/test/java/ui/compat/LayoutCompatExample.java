/*
 * Runs every LayoutCompat helper once and prints what the Android objects report afterwards, so
 * the effects can be read rather than asserted. A layout builder for the first 33 characters gets
 * end ellipsizing, a three-line cap and forced right-to-left direction before build. A drawable is
 * given RTL layout direction. A view structure is filled with explicit dimensions and then reset
 * with the defaults.
 */
package ui.compat;

import android.graphics.drawable.ColorDrawable;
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

/**
 * Shows each LayoutCompat helper at work, with Robolectric as the Android host.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LayoutCompatExample {

    @Test
    public void run() {
        String text = "one two three four five six seven eight nine ten";
        // Index 33 stops just after "seven", so the layout never reaches "eight nine ten".
        StaticLayout.Builder builder = LayoutCompat.obtainBuilder(text, 33, new TextPaint(), 60);
        builder.setEllipsize(TextUtils.TruncateAt.END);
        LayoutCompat.setBuilderMaxLines(builder, 3);
        LayoutCompat.setBuilderTextDirection(builder, TextDirectionHeuristics.RTL);
        StaticLayout layout = builder.build();
        // A StaticLayout always has at least one line, so last is never negative. Its line end
        // shows how far the capped layout got into the 33 characters.
        int last = layout.getLineCount() - 1;
        System.out.println("layout: " + layout.getLineCount() + " lines, last ends at " + layout.getLineEnd(last));
        System.out.println("paragraph direction: " + layout.getParagraphDirection(0));

        ColorDrawable drawable = new ColorDrawable();
        LayoutCompat.setDrawableLayoutDirection(drawable, View.LAYOUT_DIRECTION_RTL);
        System.out.println("drawable layout direction: " + drawable.getLayoutDirection());

        ViewNode.ViewStructureImpl structure = new ViewNode.ViewStructureImpl(new View(RuntimeEnvironment.getApplication()));
        LayoutCompat.setStructureDimens(structure, 10, 20, 300, 400);
        print("setStructureDimens", structure.getNode());
        LayoutCompat.setDefaultDimens(structure);
        print("setDefaultDimens", structure.getNode());
    }

    private static void print(String helper, ViewNode node) {
        System.out.println(helper + ": left " + node.getLeft() + ", top " + node.getTop()
                + ", scroll " + node.getScrollX() + "," + node.getScrollY()
                + ", size " + node.getWidth() + "x" + node.getHeight());
    }
}
