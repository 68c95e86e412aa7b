/*
 * Empty abstract base type; subclasses inherit no state or behavior from it.
 */
package com.evvivan.manager;

public abstract class ManagerBase {
}
