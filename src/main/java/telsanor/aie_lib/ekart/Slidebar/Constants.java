package telsanor.aie_lib.ekart.Slidebar;

/**
 * The Class Constants.
 *
 */
public final class Constants
{
}
