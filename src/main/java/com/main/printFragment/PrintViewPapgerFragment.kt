package com.main.printFragment

/**
 * Bundle key for this fragment's cat2List argument.
 */
private const val CAT2LIST = "cat2List"
