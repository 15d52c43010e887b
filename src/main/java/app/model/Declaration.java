package app.model;

/** A declaration whose type is given: a special purpose (1), a feature (2) or a data category. */
public final class Declaration extends ConsentItem {
    public final int type;

    public Declaration(int type) {
        this.type = type;
    }

    @Override
    public int getType() {
        return type;
    }
}
