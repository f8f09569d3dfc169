/*
 * Holds one weighing record and implements Parcelable so Android can pass it between components.
 * writeToParcel and the Parcel constructor must handle the nineteen fields in the same order with
 * matching calls, because a Parcel stores values by position, not by name. CREATOR rebuilds an
 * instance through that constructor, and the no-arg constructor with setters serves code that
 * fills the bean by hand.
 */
package com.evbetor.proprietor.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class PoundDataBean implements Parcelable {

  private String poundNo;             // 过磅单号
  private String firstPoundTime;      // 第一次过磅时间
  private String secondPoundTime;     // 第二次过磅时间
  private String img;                 // 过磅图片
  private String companyName;         // 供应商/运输商公司名字
  /**
   * The two pound ids and relateOrderDetailId are boxed Longs, so they stay null until set; they
   * travel through writeValue/readValue, which keep that null.
   */
  private Long firstPoundId;          // 第一次过磅数据id
  private Long secondPoundId;         // 第二次过磅数据id
  private String invCode;
  private String materialLabel;       // 物料标签
  private boolean docking;            // 是否已对接
  /**
   * grabSheetNo is a boxed Double for the same reason: writeValue tags its type, so a null value
   * survives the parcel.
   */
  private Double grabSheetNo;
  /**
   * The three BigDecimal weights go through writeSerializable/readSerializable, which keep null
   * and the exact scale; for example, 12.50 comes back as 12.50, not 12.5.
   */
  private BigDecimal tareReal;        // 皮重
  private BigDecimal grossReal;       // 毛重
  private BigDecimal deductWeight;    // 扣重
  /**
   * receive and suttleReal are primitives written with writeDouble, so they are 0.0 when unset and
   * can never be null.
   */
  private double receive;
  private double suttleReal;
  private Long relateOrderDetailId;   // 关联OrderDetailId
  private String carNo;               // 车牌号
  private String driverName;          // 司机名字


  /**
   * Reads each field in the exact order writeToParcel wrote it. Inserting, removing or reordering
   * one read without the matching write shifts every later value and can end in a
   * ClassCastException at a cast such as the BigDecimal ones.
   */
  protected PoundDataBean(Parcel in) {
    poundNo = in.readString();
    firstPoundTime = in.readString();
    secondPoundTime = in.readString();
    img = in.readString();
    companyName = in.readString();
    firstPoundId = (Long) in.readValue(Long.class.getClassLoader());
    secondPoundId = (Long) in.readValue(Long.class.getClassLoader());
    invCode = in.readString();
    materialLabel = in.readString();
    // Any nonzero byte reads back as true; writeToParcel writes only 1 or 0.
    docking = in.readByte() != 0;
    grabSheetNo = (Double) in.readValue(Double.class.getClassLoader());
    tareReal = (BigDecimal) in.readSerializable();
    grossReal = (BigDecimal) in.readSerializable();
    deductWeight = (BigDecimal) in.readSerializable();
    receive = in.readDouble();
    suttleReal = in.readDouble();
    relateOrderDetailId = (Long) in.readValue(Long.class.getClassLoader());
    carNo = in.readString();
    driverName = in.readString();
  }

  /**
   * Android looks up this public static field by the name CREATOR; createFromParcel delegates to
   * the Parcel constructor, and newArray allocates an array of nulls of the given size.
   */
  public static final Creator<PoundDataBean> CREATOR = new Creator<PoundDataBean>() {
    @Override
    public PoundDataBean createFromParcel(Parcel in) {
      return new PoundDataBean(in);
    }

    @Override
    public PoundDataBean[] newArray(int size) {
      return new PoundDataBean[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Starts with every reference field null, docking false and both doubles 0.0; callers fill it
   * through the setters.
   */
  public PoundDataBean() {
  }

  public String getCarNo() {
    return carNo;
  }

  public String getCompanyName() {
    return companyName;
  }

  public BigDecimal getDeductWeight() {
    return deductWeight;
  }

  public String getDriverName() {
    return driverName;
  }

  public Long getFirstPoundId() {
    return firstPoundId;
  }

  public String getFirstPoundTime() {
    return firstPoundTime;
  }

  public Double getGrabSheetNo() {
    return grabSheetNo;
  }

  public BigDecimal getGrossReal() {
    return grossReal;
  }

  public String getImg() {
    return img;
  }

  public String getInvCode() {
    return invCode;
  }

  public String getMaterialLabel() {
    return materialLabel;
  }

  public String getPoundNo() {
    return poundNo;
  }

  public double getReceive() {
    return receive;
  }

  public Long getRelateOrderDetailId() {
    return relateOrderDetailId;
  }

  public Long getSecondPoundId() {
    return secondPoundId;
  }

  public String getSecondPoundTime() {
    return secondPoundTime;
  }

  public double getSuttleReal() {
    return suttleReal;
  }

  public BigDecimal getTareReal() {
    return tareReal;
  }

  public boolean isDocking() {
    return docking;
  }

  public void setCarNo(String carNo) {
    this.carNo = carNo;
  }

  public void setCompanyName(String companyName) {
    this.companyName = companyName;
  }

  public void setDeductWeight(BigDecimal deductWeight) {
    this.deductWeight = deductWeight;
  }

  public void setDocking(boolean docking) {
    this.docking = docking;
  }

  public void setDriverName(String driverName) {
    this.driverName = driverName;
  }

  public void setFirstPoundId(Long firstPoundId) {
    this.firstPoundId = firstPoundId;
  }

  public void setFirstPoundTime(String firstPoundTime) {
    this.firstPoundTime = firstPoundTime;
  }

  /**
   * Takes a primitive that is autoboxed into the Double field, so this setter never stores null,
   * though a fresh or unparcelled bean may still return null from getGrabSheetNo.
   */
  public void setGrabSheetNo(double grabSheetNo) {
    this.grabSheetNo = grabSheetNo;
  }

  public void setGrossReal(BigDecimal grossReal) {
    this.grossReal = grossReal;
  }

  public void setImg(String img) {
    this.img = img;
  }

  public void setInvCode(String invCode) {
    this.invCode = invCode;
  }

  public void setMaterialLabel(String materialLabel) {
    this.materialLabel = materialLabel;
  }

  public void setPoundNo(String poundNo) {
    this.poundNo = poundNo;
  }

  public void setReceive(double receive) {
    this.receive = receive;
  }

  public void setRelateOrderDetailId(Long relateOrderDetailId) {
    this.relateOrderDetailId = relateOrderDetailId;
  }

  public void setSecondPoundId(Long secondPoundId) {
    this.secondPoundId = secondPoundId;
  }

  public void setSecondPoundTime(String secondPoundTime) {
    this.secondPoundTime = secondPoundTime;
  }

  public void setSuttleReal(double suttleReal) {
    this.suttleReal = suttleReal;
  }

  public void setTareReal(BigDecimal tareReal) {
    this.tareReal = tareReal;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(poundNo);
    dest.writeString(firstPoundTime);
    dest.writeString(secondPoundTime);
    dest.writeString(img);
    dest.writeString(companyName);
    dest.writeValue(firstPoundId);
    dest.writeValue(secondPoundId);
    dest.writeString(invCode);
    dest.writeString(materialLabel);
    dest.writeByte((byte) (docking ? 1 : 0));
    dest.writeValue(grabSheetNo);
    dest.writeSerializable(tareReal);
    dest.writeSerializable(grossReal);
    dest.writeSerializable(deductWeight);
    dest.writeDouble(receive);
    dest.writeDouble(suttleReal);
    dest.writeValue(relateOrderDetailId);
    dest.writeString(carNo);
    dest.writeString(driverName);
  }
}
