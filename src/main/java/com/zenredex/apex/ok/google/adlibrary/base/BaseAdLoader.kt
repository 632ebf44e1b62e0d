/*
 * Declares BaseAdLoader, an abstract class with no members to subclass.
 */
package com.zenredex.apex.ok.google.adlibrary.base

abstract class BaseAdLoader {

}
