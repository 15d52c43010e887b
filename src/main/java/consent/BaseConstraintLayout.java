package consent;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Constraint layout base created without a context or attributes.
 */
public abstract class BaseConstraintLayout extends ConstraintLayout {
    protected BaseConstraintLayout() {
        // Both context and attributes are always null; subclasses cannot supply them.
        super(null, null);
    }
}
