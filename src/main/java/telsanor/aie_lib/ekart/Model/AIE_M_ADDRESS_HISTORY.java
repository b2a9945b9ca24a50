/*
 * Empty Serializable type with no fields or behaviour of its own.
 */
package telsanor.aie_lib.ekart.Model;

import java.io.Serializable;

public class AIE_M_ADDRESS_HISTORY implements Serializable{
}
