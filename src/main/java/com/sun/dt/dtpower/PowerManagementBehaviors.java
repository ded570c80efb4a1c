package com.sun.dt.dtpower;

/**
 * Marks the classes that describe power-management behaviors: the device database and the
 * power.conf parser.
 */
interface PowerManagementBehaviors {
}
