/*
 * Empty class with no fields, methods or constructors of its own.
 */
package com.caldanor.labor.hbgh;

public class DataBindingTriggerClass {}
