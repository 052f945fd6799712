package org.litepal.crud;

/**
 * Stand-in for LitePal's base of stored models. The app calls none of its members.
 */
public class LitePalSupport {
}
