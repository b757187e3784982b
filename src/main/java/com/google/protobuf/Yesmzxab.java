package com.google.protobuf;

public final class Yesmzxab extends GeneratedMessageLite<Yesmzxab, Yesmzxab.Builder> implements MessageLiteOrBuilder {
    private static final Yesmzxab DEFAULT_INSTANCE;
    private static volatile Parser<Yesmzxab> PARSER = null;
    public static final int VALUE_FIELD_NUMBER = 1;
    private long value_;
    static {
        Yesmzxab defaultInstance = new Yesmzxab();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Yesmzxab.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            default:
                throw new UnsupportedOperationException();
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fieldInfo = {"value_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002", fieldInfo);
            case 3:
                return new Yesmzxab();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Yesmzxab> res = PARSER;
                if (res == null) {
                    synchronized (Yesmzxab.class) {
                        res = PARSER;
                        if (res == null) {
                            res = new DefaultInstanceBasedParser<Yesmzxab>(DEFAULT_INSTANCE);
                            PARSER = res;
                        }
                    }
                }
                return res;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Yesmzxab, Builder> {
        Builder(Yesmzxab defaultInstance) {
            super(defaultInstance);
        }
    }
}
