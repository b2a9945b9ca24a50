/*
 * Empty final class with no members.
 */
package com.prirolin.donnebriyani;

public final class Manifest$permission {}
