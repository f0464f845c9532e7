/*
 * A password field built on EditText that draws its own cells, and because onDraw never calls
 * super, the typed text itself is not drawn. Mode 0 draws a rounded outer box split by dividers
 * and outlines the cell at the cursor. Mode 1 draws one underline per cell. Both modes draw a dot
 * for each entered character. Attributes are read before the paints are built from them.
 * onSizeChanged computes the cell geometry that onDraw uses. Once a reference password is set,
 * filling all cells compares the trimmed text and notifies the listeners.
 */
package com.cydanor.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import com.cydanor.R;

public class PayPsdInputView extends EditText {
    /**
     * The count of password bits.
     */
    private int maxLength = 6;
    /**
     * The length of each underline in underline mode (mode 1).
     */
    private int lineLength;
    /**
     * Half a cell width, taken with integer division before widening to float; w = 600 with six
     * cells gives 50.
     */
    private float cellHalfWidth;
    private float cellCenterX;
    private float centerY;
    private int cellWidth;
    private int width;
    private int height;

    private int dotColor = Color.BLACK;
    private int underlineColor = Color.GRAY;
    /**
     * Dividers always use this gray; no attribute changes it.
     */
    private final int defaultColor = Color.GRAY;
    private int dividerWidth = 2;
    private int dotRadius = 10;
    private int boxColor = defaultColor;
    private int passwordLength = 0;
    private int cellBorderColor = defaultColor;
    private Paint dotPaint;
    private Paint underlinePaint;
    private Paint borderPaint;
    private Paint dividerPaint;

    private final Context context;
    private final RectF boxRect = new RectF();
    /**
     * The bound of the cell at the cursor.
     */
    private final RectF cellRect = new RectF();
    private int mode = 0;
    private int cornerRadius = 0;
    private String password = null;
    private PayPsdInputView.VerifyListener verifyListener;
    private PayPsdInputView.InputListener inputListener;
    private int cursorPosition = 0;

    public PayPsdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // initAttributes must run before initPaints, because the paints copy colors and widths
        // only when created.
        initAttributes(attrs);
        initPaints();
        this.setBackgroundColor(Color.TRANSPARENT);
        this.setCursorVisible(false);
        // Built after initAttributes, so the attribute value of maxLength caps input at the number
        // of drawn cells.
        this.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    private void initAttributes(AttributeSet attrs) {
        // Attributes are read by raw index into the PayPsdInputView styleable, so each index must
        // match the position of its attribute in that declaration.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PayPsdInputView);
        maxLength = typedArray.getInt(5, maxLength);
        dotColor = typedArray.getColor(1, dotColor);
        underlineColor = typedArray.getColor(0, underlineColor);
        dotRadius = typedArray.getDimensionPixelOffset(7, dotRadius);
        dividerWidth = typedArray.getDimensionPixelSize(3, dividerWidth);
        boxColor = typedArray.getColor(2, boxColor);
        mode = typedArray.getInt(6, mode);
        cornerRadius = typedArray.getDimensionPixelOffset(8, cornerRadius);
        cellBorderColor = typedArray.getColor(4, cellBorderColor);
        typedArray.recycle();
    }

    /**
     * Draw dots inside the password box.
     */
    private void drawDots(Canvas canvas) {
        for (int i = 0; i < passwordLength; i++) {
            // Dot i sits at the center of cell i; with a half width of 50, dots fall at x = 50,
            // 150, 250 and so on.
            float cx = cellHalfWidth + 2 * i * cellHalfWidth;
            float cy = centerY;
            canvas.drawCircle(cx, cy, dotRadius, dotPaint);
        }
    }

    /**
     * Draw the password box around.
     */
    private void drawBoxes(Canvas canvas) {
        canvas.drawRoundRect(boxRect, cornerRadius, cornerRadius, borderPaint);
        // maxLength - 1 dividers split the box into maxLength cells; with cellWidth 100 and six
        // cells, lines fall at x = 100 through 500.
        for (int i = 0; i < maxLength - 1; i++) {
            canvas.drawLine(cellWidth * (i + 1), 0, cellWidth * (i + 1), height, dividerPaint);
        }
    }

    public String getPasswordString() {
        // Trimmed, so leading or trailing spaces are ignored when compared with the reference
        // password.
        return getText().toString().trim();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Any other mode value draws only the dots.
        switch (mode) {
            case 0:
                drawBoxes(canvas);
                drawCellBorder(canvas, cursorPosition);
                break;
            case 1:
                drawUnderlines(canvas);
                break;
            default:
                break;
        }
        drawDots(canvas);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // A collapsed selection is moved to the end of the text, so typing appends and deleting
        // removes the last character.
        if (selStart == selEnd) {
            this.setSelection(this.getText().length());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        height = h;
        width = w;
        // Integer division leaves any remainder as an unused strip at the right; w = 605 with six
        // cells gives cells of 100.
        cellWidth = w / maxLength;
        cellHalfWidth = (w / maxLength) / 2;
        centerY = h / 2;
        // Underlines are narrower than cells because the divisor is maxLength + 2; w = 600 with
        // six cells gives 75 px lines.
        lineLength = w / (maxLength + 2);
        boxRect.set(0, 0, width, height);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int count) {
        super.onTextChanged(text, start, before, count);
        // Index just past the change: typing a third character (start 2, count 1) gives 3, so the
        // fourth cell is outlined; deleting it (start 2, count 0) gives 2.
        cursorPosition = start + count;
        passwordLength = text.toString().length();
        // If user has set the password
        if (null != password && passwordLength == maxLength) {
            if (TextUtils.equals(password, getPasswordString())) {
                if (null != inputListener) {
                    inputListener.onMatch(getPasswordString());
                }
                if (null != verifyListener) {
                    verifyListener.onMatch(getPasswordString());
                }
            } else {
                if (null != inputListener) {
                    inputListener.onMismatch();
                }
                if (null != verifyListener) {
                    verifyListener.onMismatch(getPasswordString());
                }
            }

        }
        // Redraws so the dots and the cell outline follow the new text.
        invalidate();
    }

    private void initPaints() {
        dotPaint = createPaint(5, Paint.Style.FILL, dotColor);
        underlinePaint = createPaint(2, Paint.Style.FILL, underlineColor);
        borderPaint = createPaint(3, Paint.Style.STROKE, boxColor);
        dividerPaint = createPaint(dividerWidth, Paint.Style.FILL, defaultColor);
    }

    /**
     * Create the paint.
     */
    private Paint createPaint(int width, Paint.Style style, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(width);
        paint.setStyle(style);
        paint.setColor(color);
        paint.setAntiAlias(true);
        return paint;
    }

    /**
     * Draw the border of the specific cell.
     *
     * @param cursorPosition         In box mode (mode 0), the border is drawn around the cell
     *                               at the cursor.
     */
    private void drawCellBorder(Canvas canvas, int cursorPosition) {
        // Once every cell is filled, the cursor is past the last cell and no outline is drawn.
        if (cursorPosition > maxLength - 1) {
            return;
        }
        cellRect.set(cursorPosition * cellWidth, 0, (cursorPosition + 1) * cellWidth, height);
        canvas.drawRoundRect(cellRect, cornerRadius, cornerRadius, createPaint(3, Paint.Style.STROKE, cellBorderColor));
    }

    private void drawUnderlines(Canvas canvas) {
        for (int i = 0; i < maxLength; i++) {
            // In the middle of each cell.
            cellCenterX = cellHalfWidth + 2 * i * cellHalfWidth;
            // Draw from center
            canvas.drawLine(cellCenterX - lineLength / 2, height, cellCenterX + lineLength / 2, height, underlinePaint);
        }
    }

    /**
     * if password has been provided use this one.
     */
    public void setPasswordVerifier(String password, PayPsdInputView.VerifyListener inputListener) {
        // The check runs on the next text change, and this listener replaces any earlier verifier.
        this.password = password;
        this.verifyListener = inputListener;
    }

    /**
     * The callback while User has input the password.
     */
    public interface InputListener {
        void onMatch(String pwd);

        void onMismatch();
    }

    /**
     * The callback while user has input the password, telling whether it equals the one provided.
     */
    public interface VerifyListener {
        void onMatch(String pwd);

        void onMismatch(String pwd);
    }

}
