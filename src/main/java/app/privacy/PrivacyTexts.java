package app.privacy;

/** The privacy center's texts in one language ("texts_LANG" of the privacy resource). */
public final class PrivacyTexts {
    public String title;
}
