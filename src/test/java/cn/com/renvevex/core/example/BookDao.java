package cn.com.renvevex.core.example;

import cn.com.renvevex.core.dao.impl.GenericDaoImpl;

/**
 * 示例DAO：继承GenericDaoImpl，实体类型由泛型参数得到
 *
 */
public class BookDao extends GenericDaoImpl<Book> {
}
