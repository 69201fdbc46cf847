/*
 * Declares an abstract mutable collection of Any, leaving every member to subclasses.
 */
package app.collection

abstract class ObjectCollection : MutableCollection<Any>
