package core;

/**
 * Declares no members; the common base of the compat types.
 */
public abstract class AbstractBase {
}
