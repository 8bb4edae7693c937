/*
 * Empty package-private class with no members.
 */
package com.evdelin.pinjaman.working.Fragment;

class EmptyHolder {

}
