/*
 * Abstract serializable base that inherits from EqualsSupport and adds only a fixed
 * serialVersionUID.
 */
package com.assaabloy.shared.dsr.model.util;

import java.io.Serializable;

public abstract class ValueObject extends EqualsSupport implements Serializable {
    private static final long serialVersionUID = 7189993418548332712L;

}
