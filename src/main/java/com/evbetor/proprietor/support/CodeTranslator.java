/*
 * Maps stored code strings for axle count, vehicle type and upload type to display text through
 * the AxleNumEnum, VehicleType and UploadType constants. Each method compares the input with each
 * listed constant's code in turn and returns that constant's text. Null, empty or unmatched input
 * yields an empty string, never null, so callers can show the result directly.
 */
package com.evbetor.proprietor.support;

import android.text.TextUtils;

import com.evbetor.proprietor.bean.AxleNumEnum;
import com.evbetor.proprietor.bean.UploadType;
import com.evbetor.proprietor.bean.VehicleType;

/**
 * 枚举相关信息与代码的转换类
 */

public class CodeTranslator {

    /**
     * 根据车轴参数代码翻译车轴信息
     * @param axleNumParam 车轴参数代码
     * @return String
     */
    public static String axleNumDesc(String axleNumParam){
        // Null and empty input both return an empty string before any comparison is made.
        if(axleNumParam == null || TextUtils.isEmpty(axleNumParam)){
            return "";
        }else{
            AxleNumEnum currentAxleNum;
            // Comparison is exact and case-sensitive against each constant's getValue(). Only the
            // eleven constants listed here are recognised; any other value reaches the final else
            // and returns an empty string.
            if(TextUtils.equals(axleNumParam, AxleNumEnum.TWO.getValue())){
                currentAxleNum = AxleNumEnum.TWO;
            }
            else if(TextUtils.equals(axleNumParam, AxleNumEnum.THREE.getValue())){
                currentAxleNum = AxleNumEnum.THREE;
            }
            else if(TextUtils.equals(axleNumParam, AxleNumEnum.FOUR.getValue())){
                currentAxleNum = AxleNumEnum.FOUR;
            }

            else if(TextUtils.equals(axleNumParam, AxleNumEnum.FIVE.getValue())){
                currentAxleNum = AxleNumEnum.FIVE;
            }
            else if(TextUtils.equals(axleNumParam, AxleNumEnum.SIX.getValue())){
                currentAxleNum = AxleNumEnum.SIX;
            }
            else if(TextUtils.equals(axleNumParam, AxleNumEnum.SEVEN.getValue())){
                currentAxleNum = AxleNumEnum.SEVEN;
            }
            else if(TextUtils.equals(axleNumParam, AxleNumEnum.EIGHT.getValue())){
                currentAxleNum = AxleNumEnum.EIGHT;
            }
            else if(TextUtils.equals(axleNumParam, AxleNumEnum.NINE.getValue())){
                currentAxleNum = AxleNumEnum.NINE;
            }
            else if(TextUtils.equals(axleNumParam, AxleNumEnum.TWELVE.getValue())){
                currentAxleNum = AxleNumEnum.TWELVE;
            }

            else if(TextUtils.equals(axleNumParam, AxleNumEnum.SIX_TWO.getValue())){
                currentAxleNum = AxleNumEnum.SIX_TWO;
            }
            else if(TextUtils.equals(axleNumParam, AxleNumEnum.SIX_FOUR.getValue())){
                currentAxleNum = AxleNumEnum.SIX_FOUR;
            }
            else {
                return "";
            }

            // Returns the matched constant's getDesc() display text, not its code.
            return currentAxleNum.getDesc();

        }
    }

    /**
     * 根据车型代码翻译车型信息
     * @param vehicleTypeParam 车型代码
     * @return String
     */
    public static String vehicleTypeName(String vehicleTypeParam){
        if(vehicleTypeParam == null || TextUtils.isEmpty(vehicleTypeParam)){
            return "";
        }else{
            VehicleType currentVehicleType;
            // Matched against getCode(). Only FLAT, HIGH_HURDLE, TANK_TYPE, BOX_TYPE, HIGH_FLOOR
            // and OTHER are recognised.
            if(TextUtils.equals(vehicleTypeParam, VehicleType.FLAT.getCode())){
                currentVehicleType = VehicleType.FLAT;
            }
            else if(TextUtils.equals(vehicleTypeParam, VehicleType.HIGH_HURDLE.getCode())){
                currentVehicleType = VehicleType.HIGH_HURDLE;
            }
            else if(TextUtils.equals(vehicleTypeParam, VehicleType.TANK_TYPE.getCode())){
                currentVehicleType = VehicleType.TANK_TYPE;
            }
            else if(TextUtils.equals(vehicleTypeParam, VehicleType.BOX_TYPE.getCode())){
                currentVehicleType = VehicleType.BOX_TYPE;
            }
            else if(TextUtils.equals(vehicleTypeParam, VehicleType.HIGH_FLOOR.getCode())){
                currentVehicleType = VehicleType.HIGH_FLOOR;
            }
            else if(TextUtils.equals(vehicleTypeParam, VehicleType.OTHER.getCode())){
                currentVehicleType = VehicleType.OTHER;
            }else{
                return "";
            }

            // Returns the matched type's getName() text.
            return currentVehicleType.getName();
        }

    }

    /**
     * 根据UploadType代码翻译描述信息
     * @param uploadTypeParam UploadType代码
     */
    public static String uploadTypeDesc(String uploadTypeParam){
        if(uploadTypeParam == null || TextUtils.isEmpty(uploadTypeParam)){
            return "";
        }else{
            // Matched against getMethod(), the code form. Only NO_SELF_DUMP and SELF_DUMP are
            // recognised, and each returns its getDesc() text.
            if(TextUtils.equals(uploadTypeParam, UploadType.NO_SELF_DUMP.getMethod())){
                return UploadType.NO_SELF_DUMP.getDesc();
            }
            else if(TextUtils.equals(uploadTypeParam, UploadType.SELF_DUMP.getMethod())){
                return UploadType.SELF_DUMP.getDesc();
            }

            // Any other non-empty code falls through to an empty string.
            return "";
        }
    }

}
