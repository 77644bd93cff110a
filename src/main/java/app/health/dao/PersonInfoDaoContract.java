/*
 * Declares the PersonInfoEntity reads for one user (ssoid), filtered by no type, one type, two
 * types or four types, together with one update that sets a value by user and type.
 */
package app.health.dao;

import health.entity.PersonInfoEntity;

import java.util.List;

/**
 * The DAO HealthDatabase hands out; PersonInfoDao implements it.
 */
public interface PersonInfoDaoContract {
    List<PersonInfoEntity> queryByUserAndTypes(String ssoid, int type1, int type2, int type3, int type4);

    List<PersonInfoEntity> queryByUser(String ssoid);

    List<PersonInfoEntity> queryByUserAndTwoTypes(String ssoid, int type1, int type2);

    /**
     * Unlike the other reads, this one returns a single entity for one type.
     */
    PersonInfoEntity queryByUserAndType(String ssoid, int type);

    List<PersonInfoEntity> queryByUserAndTypesPair(String ssoid, int type1, int type2);

    int updateValue(String ssoid, int type, String value);
}
