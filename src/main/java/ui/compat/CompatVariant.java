/*
 * Abstract class extending AbstractBase without adding any fields or methods.
 */
package ui.compat;

import core.AbstractBase;

public abstract class CompatVariant extends AbstractBase {
}
