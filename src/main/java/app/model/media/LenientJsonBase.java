package app.model.media;

import g.h.a.a.s;

/**
 * Empty base type that carries the ignore-unknown setting for its subclasses.
 */
@s(ignoreUnknown = true)
public class LenientJsonBase {
}
