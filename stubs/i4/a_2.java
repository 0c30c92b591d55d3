// Stand-in for the TextDrawable library's TextDrawable (not served here) under the minified name
// the older dashboard uses: a round badge of one colour with a short text, such as a contact's
// initial, drawn in white in its middle. a is builder; the builder's d, e, f, c and a are
// beginConfig, fontSize, width, height and endConfig, and b is buildRound.
package i4;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

public class a_2 extends ShapeDrawable {
    private final String text;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int width;
    private final int height;

    private a_2(Builder builder, String text, int color) {
        super(new OvalShape());
        this.text = text;
        this.width = builder.width;
        this.height = builder.height;
        getPaint().setColor(color);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(builder.fontSize);
    }

    public static Builder a() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect r = getBounds();
        float y = r.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, r.exactCenterX(), y, textPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    public String getText() {
        return text;
    }

    public static class Builder {
        private int fontSize = -1;
        private int width = -1;
        private int height = -1;

        public Builder d() {
            return this;
        }

        public Builder e(int size) {
            fontSize = size;
            return this;
        }

        public Builder f(int width) {
            this.width = width;
            return this;
        }

        public Builder c(int height) {
            this.height = height;
            return this;
        }

        public Builder a() {
            return this;
        }

        public a_2 b(String text, int color) {
            return new a_2(this, text, color);
        }
    }
}
