package core;

/** Receives each consent hit, a JSON object as text. */
public interface HitListener {
    void onHit(String hit);
}
