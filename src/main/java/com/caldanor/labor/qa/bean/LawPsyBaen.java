/*
 * Declares an empty class with no fields or methods.
 */
package com.caldanor.labor.qa.bean;

public class LawPsyBaen {

}
