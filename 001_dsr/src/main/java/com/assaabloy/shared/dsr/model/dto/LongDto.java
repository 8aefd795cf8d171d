/*
 * Wraps a nullable Long under an id, with equality over both the value and the id.
 */
package com.assaabloy.shared.dsr.model.dto;

public class LongDto extends BaseDto {
    private static final long serialVersionUID = -7132288631200509293L;
    private Long longValue;
    private String smurf;

    public LongDto(String id, Long longValue) {
        super(id);
        this.longValue = longValue;
    }

    public Long getLongValue() {
        return longValue;
    }

    /**
     * Equal only when both the value and the id match, with null equal to null; the getClass check
     * means a subclass instance is never equal to a LongDto.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LongDto longDto = (LongDto) o;

        if (longValue != null ? !longValue.equals(longDto.longValue) : longDto.longValue != null) {
            return false;
        }
        if (id != null ? !id.equals(longDto.id) : longDto.id != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses 47 as the multiplier. For example, value 5 with a null id gives 47*5+0 = 235.
        int result = longValue != null ? longValue.hashCode() : 0;
        result = 47 * result + (id != null ? id.hashCode() : 0);
        return result;
    }
}
