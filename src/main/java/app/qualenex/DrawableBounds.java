/*
 * Works out the area a Drawable paints and wraps it in a Skeleton record. buildRecord gets the
 * bounds from computeBounds, samples a color grid over them, and builds a record only if some
 * sampled color passes JsonMapper.IS_VISIBLE_ALPHA. computeBounds recurses through layer, inset
 * and container drawables and reads getBounds for clip and vector drawables. For any other
 * drawable it replays draw on the single static recorder and passes the recorded Skeleton objects
 * to a DrawableVisitor. That recorder is shared by every call, and its records list is emptied
 * after each drawing pass.
 */
package app.qualenex;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedStateListDrawable;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;

import app.calllog.ui.ClassLookup;
import graphics.DrawableVisitor;
import app.interaction.JsonMapper;
import app.ui4.ColorGrid;
import app.viewhierarchy.DrawableContext;
import app.viewhierarchy.NodeType;
import app.viewhierarchy.Skeleton;

import java.util.ArrayList;

public abstract class DrawableBounds {
    /**
     * These two are compared by exact class equality in computeBounds, so a subclass of either
     * drawable takes the drawing path instead.
     */
    public static final Class animatedVectorClass = ClassLookup.lookup("android.graphics.drawable.AnimatedVectorDrawable");
    public static final Class vectorDrawableClass = ClassLookup.lookup("android.graphics.drawable.VectorDrawable");
    /**
     * The one recording canvas used by every computeBounds drawing pass.
     */
    public static final DrawableRecorder recorder = new DrawableRecorder();

    /**
     * Returns null when no sampled color passes IS_VISIBLE_ALPHA, so an invisible drawable yields
     * no record; otherwise the record gets NodeType.GENERAL and the computed bounds.
     */
    public static final Skeleton buildRecord(final Drawable drawable, DrawableContext context) {
        ColorGrid grid;
        Rect rect = DrawableBounds.computeBounds(drawable);
        grid = DrawableInfoFactory.createGrid(drawable, rect);
        Skeleton skeleton = null;
        if (grid.anyColor((kotlin.jvm.functions.Function1) JsonMapper.IS_VISIBLE_ALPHA)) {
            boolean opaque = false;
            // Drawables other than ColorDrawable are always recorded as not opaque; a
            // ColorDrawable whose grid holds a color with alpha 128 also ends up not opaque.
            if (drawable instanceof ColorDrawable) {
                // A color drawable counts as opaque only if every sampled color is fully opaque
                opaque = true;
                for (int color : grid.getColors()) {
                    if (Color.alpha(color) != 255) {
                        opaque = false;
                        break;
                    }
                }
            }
            skeleton = new Skeleton(NodeType.GENERAL, grid, 0, rect, null, context, opaque);
        }
        return skeleton;
    }

    /**
     * Returns a new Rect, which stays empty when nothing contributes, for example a LayerDrawable
     * whose layers are all masks or null.
     */
    public static final Rect computeBounds(Drawable drawable) {
        Rect rect = new Rect();
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            int numLayers = layerDrawable.getNumberOfLayers();
            for (int i = 0; i < numLayers; i++) {
                // Mask layers are skipped so they do not widen the union.
                boolean notMask = layerDrawable.getId(i) != android.R.id.mask;
                if (notMask) {
                    Drawable layer = layerDrawable.getDrawable(i);
                    if (layer != null) {
                        Rect bounds = computeBounds(layer);
                        // Rect.union ignores empty rects and takes over the other rect when this
                        // one is empty; for example, layers at (0,0,10,10) and (5,5,20,8) give
                        // (0,0,20,10).
                        rect.union(bounds);
                    }
                }
            }
        } else if (drawable instanceof InsetDrawable) {
            Drawable drawable2 = ((InsetDrawable) drawable).getDrawable();
            if (drawable2 != null) {
                rect.union(computeBounds(drawable2));
            }
        } else if (drawable instanceof DrawableContainer) {
            // Only the currently selected child counts, such as the state-matched drawable of a
            // StateListDrawable.
            Drawable child = ((DrawableContainer)drawable).getCurrent();
            if (child == null) {
                // A container with no current child gives an empty Rect.
                return rect;
            }
            Rect bounds = computeBounds(child);
            rect.union(bounds);
        } else if ((drawable instanceof ClipDrawable) || (drawable.getClass().equals(animatedVectorClass)) || (drawable.getClass().equals(vectorDrawableClass))) {
            rect.set(drawable.getBounds());
        } else {
            // Draw into the recording canvas and collect the area of every recorded operation
            DrawableVisitor visitor = new DrawableVisitor(rect, 6);
            // saveState and restoreState bracket the draw, and the count saveState returns is
            // passed back to restoreState.
            final int count = DrawableBounds.recorder.saveState();
            drawable.draw(DrawableBounds.recorder);
            DrawableBounds.recorder.restoreState(count);

            // rect is only changed through the visitor it was handed to, so the result comes from
            // what the visitor does with each record.
            ArrayList records = DrawableBounds.recorder.records;
            for (Skeleton r : (ArrayList<Skeleton>) records) {
                visitor.invoke(r);
            }

            // Emptying the shared list keeps this drawable's records from being counted for the
            // next drawable measured.
            records.clear();
        }
        return rect;
    }

    /**
     * Uses instanceof, so subclasses count as animated too, unlike the exact-class match applied
     * to animatedVectorClass.
     */
    public static final boolean isNotAnimated(final Drawable drawable) {
        return !(drawable instanceof AnimatedVectorDrawable) && !(drawable instanceof AnimatedStateListDrawable);
    }

}
