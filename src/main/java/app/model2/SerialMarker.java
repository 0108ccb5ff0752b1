package app.model2;

import java.io.Serializable;

// Empty serializable marker type.
public final class SerialMarker implements Serializable { }
