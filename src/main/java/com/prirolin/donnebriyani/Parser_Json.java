/*
 * Public class with no fields, constructors or methods of its own.
 */
package com.prirolin.donnebriyani;

public class Parser_Json {
}
