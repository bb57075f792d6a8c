/*
 * Holds the figures of one overview report as a plain mutable bean: order counts, contract,
 * discount, return and actual amounts split into All, Sup and NotSup variants,
 * average-per-customer values, giv totals, retail store counts, goods and display counts,
 * storefront measures and an error message. Every accessor only reads or writes its own field, and
 * nothing is computed, validated or cross-checked, so derived values such as the averages or the
 * split totals are exactly what the caller stored. The int and long counts start at 0, while the
 * BigDecimal and String fields start as null, so an unset count cannot be told apart from a real
 * zero.
 */
package cn.com.qj.bff.domain.da;

import java.math.BigDecimal;

/**
 * 总览数据
 */
public class AllDataDomain {
    /***开单数-当日***/
    private BigDecimal orderStore;
    /***开单数-当月***/
    private BigDecimal orderNum;
    /***开单金额-当月***/
    private BigDecimal contractMoney;
    /*------------------------经销------------------------*/
    /***开单数-全部***/
    private BigDecimal orderStoreAll;
    /***开单数-当月补货***/
    private BigDecimal orderStoreSup;
    /***开单数-日常开单***/
    private BigDecimal orderStoreNotSup;
    /***退货金额-全部***/
    private BigDecimal backStoreAll;
    /***退货金额-当月补货***/
    private BigDecimal backStoreSup;
    /***退货金额-日常开单***/
    private BigDecimal backStoreNotSup;
    /***开单金额-全部***/
    private BigDecimal contractMoneyAll;
    /***开单金额-当月补货***/
    private BigDecimal contractMoneySup;
    /***开单金额-日常开单***/
    private BigDecimal contractMoneyNotSup;
    /***折扣金额-全部***/
    private BigDecimal discountMoneyAll;
    /***折扣金额-当月补货***/
    private BigDecimal discountMoneySup;
    /***折扣金额-日常开单***/
    private BigDecimal discountMoneyNotSup;
    /***实际开单金额-全部***/
    private BigDecimal actualContractMoneyAll;
    /***实际开单金额-当月补货***/
    private BigDecimal actualContractMoneySup;
    /***实际开单金额-日常开单***/
    private BigDecimal actualContractMoneyNotSup;
    /***开单量-全部***/
    private BigDecimal orderNumAll;
    /***开单量-当月补货***/
    private BigDecimal orderNumSup;
    /***开单量-日常开单***/
    private BigDecimal orderNumNotSup;
    /*-----------------平均客单-----------------*/
    /***平均客单 平均客单 = 开单金额/零售店***/
    private BigDecimal aveCustomerPrice;
    /***平均客单-补货***/
    private BigDecimal aveBPCustomerPrice;
    /***平均客单-非补货***/
    private BigDecimal aveNotBPCustomerPrice;
    /*-----------------------经销-取促销月维度计算------------------------*/
    /***giv全部***/
    private BigDecimal allGiv;
    /***pg-giv***/
    private BigDecimal pgGiv;
    /***non-pg-giv***/
    private BigDecimal nonPgGiv;
    /***统计零售店个数***/
    private int retailStoreCount;
    /***pg零售店个数***/
    private int pgRetailStoreCount;
    /***non-pg零售店个数***/
    private int nonGpRetailStoreCount;
    /***门店数***/
    private int storeNum;
    /***品项***/
    private long goodsNum;
    /***陈列数***/
    private int pmCount;
    /***陈列数-面积 门头m2 / 有效陈列个数***/
    private BigDecimal storefront;
    /***pg零售店门头***/
    private BigDecimal pgStorefront;
    /***pg-非零售店门头***/
    private BigDecimal nonPgStoreFront;
    /***返回错误信息***/
    private String errorMsg;

    /**
     * The display count is an int, so it reads 0 before any setter call and cannot signal that no
     * value was computed, unlike the null-initialised BigDecimal fields.
     */
    public int getPmCount() {
        return pmCount;
    }
    public void setPmCount(int pmCount) {
        this.pmCount = pmCount;
    }
    /**
     * goodsNum is the only long field in the class; a caller that casts it to int keeps only the
     * low 32 bits, so values above 2147483647 wrap.
     */
    public long getGoodsNum() {
        return goodsNum;
    }
    public void setGoodsNum(long goodsNum) {
        this.goodsNum = goodsNum;
    }
    /**
     * Like the other int counts, storeNum reads 0 until it is set.
     */
    public int getStoreNum() {
        return storeNum;
    }

    public void setStoreNum(int storeNum) {
        this.storeNum = storeNum;
    }

    /**
     * The All, Sup and NotSup getters each return a separate field, and no code here makes the All
     * value equal Sup plus NotSup, so a caller that sets only one variant leaves the other two
     * null.
     */
    public BigDecimal getOrderStoreAll() {
        return orderStoreAll;
    }
    public void setOrderStoreAll(BigDecimal orderStoreAll) {
        this.orderStoreAll = orderStoreAll;
    }
    public BigDecimal getOrderStoreSup() {
        return orderStoreSup;
    }
    public void setOrderStoreSup(BigDecimal orderStoreSup) {
        this.orderStoreSup = orderStoreSup;
    }
    public BigDecimal getOrderStoreNotSup() {
        return orderStoreNotSup;
    }
    public void setOrderStoreNotSup(BigDecimal orderStoreNotSup) {
        this.orderStoreNotSup = orderStoreNotSup;
    }
    /**
     * The three return-amount fields follow the same All, Sup and NotSup split as the order counts
     * and are stored independently of the contract amounts.
     */
    public BigDecimal getBackStoreAll() {
        return backStoreAll;
    }
    public void setBackStoreAll(BigDecimal backStoreAll) {
        this.backStoreAll = backStoreAll;
    }
    public BigDecimal getBackStoreSup() {
        return backStoreSup;
    }
    public void setBackStoreSup(BigDecimal backStoreSup) {
        this.backStoreSup = backStoreSup;
    }
    public BigDecimal getBackStoreNotSup() {
        return backStoreNotSup;
    }
    public void setBackStoreNotSup(BigDecimal backStoreNotSup) {
        this.backStoreNotSup = backStoreNotSup;
    }
    public BigDecimal getContractMoneyAll() {
        return contractMoneyAll;
    }
    public void setContractMoneyAll(BigDecimal contractMoneyAll) {
        this.contractMoneyAll = contractMoneyAll;
    }
    public BigDecimal getContractMoneySup() {
        return contractMoneySup;
    }
    public void setContractMoneySup(BigDecimal contractMoneySup) {
        this.contractMoneySup = contractMoneySup;
    }
    public BigDecimal getContractMoneyNotSup() {
        return contractMoneyNotSup;
    }
    public void setContractMoneyNotSup(BigDecimal contractMoneyNotSup) {
        this.contractMoneyNotSup = contractMoneyNotSup;
    }
    public BigDecimal getDiscountMoneyAll() {
        return discountMoneyAll;
    }
    public void setDiscountMoneyAll(BigDecimal discountMoneyAll) {
        this.discountMoneyAll = discountMoneyAll;
    }
    public BigDecimal getDiscountMoneySup() {
        return discountMoneySup;
    }
    public void setDiscountMoneySup(BigDecimal discountMoneySup) {
        this.discountMoneySup = discountMoneySup;
    }
    public BigDecimal getDiscountMoneyNotSup() {
        return discountMoneyNotSup;
    }
    public void setDiscountMoneyNotSup(BigDecimal discountMoneyNotSup) {
        this.discountMoneyNotSup = discountMoneyNotSup;
    }
    /**
     * The actual contract amounts are stored apart from contractMoney and discountMoney, and no
     * subtraction happens here, so a caller that wants actual equal to contract minus discount
     * must compute it before calling the setter.
     */
    public BigDecimal getActualContractMoneyAll() {
        return actualContractMoneyAll;
    }
    public void setActualContractMoneyAll(BigDecimal actualContractMoneyAll) {
        this.actualContractMoneyAll = actualContractMoneyAll;
    }
    public BigDecimal getActualContractMoneySup() {
        return actualContractMoneySup;
    }
    public void setActualContractMoneySup(BigDecimal actualContractMoneySup) {
        this.actualContractMoneySup = actualContractMoneySup;
    }

    public BigDecimal getActualContractMoneyNotSup() {
        return actualContractMoneyNotSup;
    }
    public void setActualContractMoneyNotSup(BigDecimal actualContractMoneyNotSup) {
        this.actualContractMoneyNotSup = actualContractMoneyNotSup;
    }

    public BigDecimal getOrderNumAll() {
        return orderNumAll;
    }
    public void setOrderNumAll(BigDecimal orderNumAll) {
        this.orderNumAll = orderNumAll;
    }
    public BigDecimal getOrderNumSup() {
        return orderNumSup;
    }
    public void setOrderNumSup(BigDecimal orderNumSup) {
        this.orderNumSup = orderNumSup;
    }
    public BigDecimal getOrderNumNotSup() {
        return orderNumNotSup;
    }
    public void setOrderNumNotSup(BigDecimal orderNumNotSup) {
        this.orderNumNotSup = orderNumNotSup;
    }
    /**
     * Returns the stored average as given, because the class never divides contract money by a
     * store count itself: for contract money 1000 over 4 retail stores the caller must compute 250
     * and pass it to the setter.
     */
    public BigDecimal getAveCustomerPrice() {
        return aveCustomerPrice;
    }
    public void setAveCustomerPrice(BigDecimal aveCustomerPrice) {
        this.aveCustomerPrice = aveCustomerPrice;
    }

    /**
     * orderStore, orderNum and contractMoney are kept apart from the All, Sup and NotSup groups,
     * and setting one never updates any other field.
     */
    public BigDecimal getOrderStore() {
        return orderStore;
    }
    public void setOrderStore(BigDecimal orderStore) {
        this.orderStore = orderStore;
    }
    public BigDecimal getOrderNum() {
        return orderNum;
    }
    public void setOrderNum(BigDecimal orderNum) {
        this.orderNum = orderNum;
    }
    public BigDecimal getContractMoney() {
        return contractMoney;
    }
    public void setContractMoney(BigDecimal contractMoney) {
        this.contractMoney = contractMoney;
    }

    /**
     * errorMsg is null until set, and storing a message does not clear the numeric fields, so an
     * error message and figures can be present in the same object at once.
     */
    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public BigDecimal getAveBPCustomerPrice() {
        return aveBPCustomerPrice;
    }

    public void setAveBPCustomerPrice(BigDecimal aveBPCustomerPrice) {
        this.aveBPCustomerPrice = aveBPCustomerPrice;
    }

    public BigDecimal getAveNotBPCustomerPrice() {
        return aveNotBPCustomerPrice;
    }

    public void setAveNotBPCustomerPrice(BigDecimal aveNotBPCustomerPrice) {
        this.aveNotBPCustomerPrice = aveNotBPCustomerPrice;
    }

    /**
     * The total retail store count and the pg and non-pg counts are separate ints, and their sum
     * is never checked against the total.
     */
    public int getRetailStoreCount() {
        return retailStoreCount;
    }

    public void setRetailStoreCount(int retailStoreCount) {
        this.retailStoreCount = retailStoreCount;
    }

    public BigDecimal getStorefront() {
        return storefront;
    }

    public void setStorefront(BigDecimal storefront) {
        this.storefront = storefront;
    }

    /**
     * allGiv, pgGiv and nonPgGiv are three independent BigDecimal fields; nothing here adds the pg
     * and non-pg values into allGiv.
     */
    public BigDecimal getAllGiv() {
        return allGiv;
    }

    public void setAllGiv(BigDecimal allGiv) {
        this.allGiv = allGiv;
    }

    public BigDecimal getPgGiv() {
        return pgGiv;
    }

    public void setPgGiv(BigDecimal pgGiv) {
        this.pgGiv = pgGiv;
    }

    public BigDecimal getNonPgGiv() {
        return nonPgGiv;
    }

    public void setNonPgGiv(BigDecimal nonPgGiv) {
        this.nonPgGiv = nonPgGiv;
    }

    public int getPgRetailStoreCount() {
        return pgRetailStoreCount;
    }

    public void setPgRetailStoreCount(int pgRetailStoreCount) {
        this.pgRetailStoreCount = pgRetailStoreCount;
    }

    /**
     * These accessors keep the NonGp spelling of the field, while the giv and storefront fields
     * use nonPg, so renaming either one changes the bean property name that callers and any
     * name-based mapping see.
     */
    public int getNonGpRetailStoreCount() {
        return nonGpRetailStoreCount;
    }

    public void setNonGpRetailStoreCount(int nonGpRetailStoreCount) {
        this.nonGpRetailStoreCount = nonGpRetailStoreCount;
    }

    public BigDecimal getPgStorefront() {
        return pgStorefront;
    }

    public void setPgStorefront(BigDecimal pgStorefront) {
        this.pgStorefront = pgStorefront;
    }

    /**
     * The accessor is getNonPgStoreFront with a capital F, while the pg variant is
     * getPgStorefront, so the two bean properties are named nonPgStoreFront and pgStorefront.
     */
    public BigDecimal getNonPgStoreFront() {
        return nonPgStoreFront;
    }

    public void setNonPgStoreFront(BigDecimal nonPgStoreFront) {
        this.nonPgStoreFront = nonPgStoreFront;
    }
}
