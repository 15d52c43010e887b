package consent;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Constraint layout base created with the context and attributes its subclass is given.
 */
public abstract class BaseConstraintLayout extends ConstraintLayout {
    protected BaseConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
